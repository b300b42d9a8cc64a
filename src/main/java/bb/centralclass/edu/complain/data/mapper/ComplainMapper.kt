package bb.centralclass.edu.complain.data.mapper
