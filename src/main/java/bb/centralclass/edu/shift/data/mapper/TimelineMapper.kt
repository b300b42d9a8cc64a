package bb.centralclass.edu.shift.data.mapper
