/*
 * Turns screen events into state changes for certificate generation. A type-selection event only
 * records the chosen kind. Every other event starts a coroutine that passes the chosen kind's
 * student record to its use case and stores the returned value as previewPath. All state lives in
 * one MutableStateFlow that is exposed read-only, so the screen sees each change through state.
 */
package bb.centralclass.edu.certificates.presentation.generate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bb.centralclass.edu.certificates.data.useCase.GenerateBonafideCertificateUseCase
import bb.centralclass.edu.certificates.data.useCase.GenerateCharacterCertificateUseCase
import bb.centralclass.edu.certificates.data.useCase.GenerateStudentIdCardUseCase
import bb.centralclass.edu.certificates.data.useCase.GenerateTransferCertificateUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GenerateCertificateViewModel(
    val generateStudentIdCardUseCase: GenerateStudentIdCardUseCase,
    val generateTransferCertificateUseCase: GenerateTransferCertificateUseCase,
    val generateBonafideCertificateUseCase: GenerateBonafideCertificateUseCase,
    val generateCharacterCertificateUseCase: GenerateCharacterCertificateUseCase
) : ViewModel() {

    /**
     * Every write goes through update, so each change is a copy of the previous state rather than
     * an edit in place.
     */
    private val mutableState = MutableStateFlow(GenerateCertificateState())
    val state = mutableState.asStateFlow()


    /**
     * Selecting a type does not generate anything; a later event of any other kind generates for
     * that type. For example, SelectCertificateType(BONAFIDE_CERTIFICATE) followed by any other
     * event runs the bonafide use case.
     */
    fun onEvent(event: GenerateCertificateEvent) {
        if (event is GenerateCertificateEvent.SelectCertificateType) {
            mutableState.update { it.copy(selectedCertificate = event.certificateType) }
            return
        }
        // Generation runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            // The branch is chosen from the selection read when the coroutine runs, and that
            // branch reads its matching student record from the current state.
            when (state.value.selectedCertificate) {
                CertificateType.STUDENT_ID_CARD -> {
                    mutableState.update {
                        it.copy(previewPath = generateStudentIdCardUseCase.invoke(state.value.studentIdCard))
                    }
                }

                CertificateType.CHARACTER_CERTIFICATE -> {
                    mutableState.update {
                        it.copy(previewPath = generateCharacterCertificateUseCase.invoke(state.value.characterCertificateStudent))
                    }
                }

                CertificateType.BONAFIDE_CERTIFICATE -> {
                    mutableState.update {
                        it.copy(previewPath = generateBonafideCertificateUseCase.invoke(state.value.bonafideCertificateStudent))
                    }
                }

                CertificateType.TRANSFER_CERTIFICATE -> {
                    mutableState.update {
                        it.copy(previewPath = generateTransferCertificateUseCase.invoke(state.value.transferCertificateStudent))
                    }
                }
            }
        }
    }
}
