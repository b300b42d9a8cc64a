package bb.centralclass.edu.payment.data.mapper
