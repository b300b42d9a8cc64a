package bb.centralclass.edu.core.data.mapper
