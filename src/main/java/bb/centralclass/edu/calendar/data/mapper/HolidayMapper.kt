package bb.centralclass.edu.calendar.data.mapper
