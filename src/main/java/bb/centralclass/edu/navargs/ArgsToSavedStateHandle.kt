package bb.centralclass.edu.navargs
