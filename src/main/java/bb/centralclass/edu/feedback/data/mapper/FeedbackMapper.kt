package bb.centralclass.edu.feedback.data.mapper
