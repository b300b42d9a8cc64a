package bb.centralclass.edu.fee.data.mapper
