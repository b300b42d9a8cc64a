/*
 * Holds a HomeViewModel, exposed to Java callers as a plain field.
 */
package bb.centralclass.edu.home.presentation.homeRoot

class HomeScreen3(@JvmField val viewModel: HomeViewModel) : xb.b_2
