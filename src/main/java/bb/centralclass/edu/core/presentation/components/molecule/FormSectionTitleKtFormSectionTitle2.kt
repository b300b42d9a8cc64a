package bb.centralclass.edu.core.presentation.components.molecule

import androidx.compose.runtime.Composer

internal class FormSectionTitleKtFormSectionTitle2: Function2<Composer?, Int, Unit>{
    override fun invoke(p1: Composer?, p2: Int) {
        throw NullPointerException()
    }
}
