package bb.centralclass.edu.gallery.data.mapper
