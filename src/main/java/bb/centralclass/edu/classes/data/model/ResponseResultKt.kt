package bb.centralclass.edu.classes.data.model
