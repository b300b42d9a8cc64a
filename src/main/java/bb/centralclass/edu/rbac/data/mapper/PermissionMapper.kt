package bb.centralclass.edu.rbac.data.mapper
