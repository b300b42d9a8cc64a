package bb.centralclass.edu
