package bb.centralclass.edu.home.data.mapper
