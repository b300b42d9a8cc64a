/*
 * An empty marker interface that gives implementers no members.
 */
package bb.centralclass.edu.home.domain

interface GraphData
