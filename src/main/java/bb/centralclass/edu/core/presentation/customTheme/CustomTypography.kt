package bb.centralclass.edu.core.presentation.customTheme

import O0.K_2
import T0.A_2
import T0.p_2
import x0.c_2

/**
 * Both styles share one font family; h1 is size 24 and body1 is size 16.
 */
data class CustomTypography(
    val h1: K_2 = K_2(
        fontFamily = p_2.q,
        fontWeight = A_2.x,
        fontSize = c_2.C(24)
    ),
    val body1: K_2 = K_2(
        fontFamily = p_2.q,
        fontWeight = A_2.u,
        fontSize = c_2.C(16)
    ),
)
