/*
 * Assembles GenerateCertificateViewModel for Dagger from four use-case providers, one each for
 * student ID cards, transfer, bonafide and character certificates. The providers are stored at
 * construction and resolved only in get(), so no use case is obtained until a view model is
 * requested.
 */
package bb.centralclass.edu.certificates.presentation.generate;

import bb.centralclass.edu.certificates.data.useCase.GenerateBonafideCertificateUseCase;
import bb.centralclass.edu.certificates.data.useCase.GenerateCharacterCertificateUseCase;
import bb.centralclass.edu.certificates.data.useCase.GenerateStudentIdCardUseCase;
import bb.centralclass.edu.certificates.data.useCase.GenerateTransferCertificateUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GenerateCertificateViewModel_Factory implements Factory<GenerateCertificateViewModel> {
  private final Provider<GenerateStudentIdCardUseCase> generateStudentIdCardUseCaseProvider;
  private final Provider<GenerateTransferCertificateUseCase> generateTransferCertificateUseCaseProvider;
  private final Provider<GenerateBonafideCertificateUseCase> generateBonafideCertificateUseCaseProvider;
  private final Provider<GenerateCharacterCertificateUseCase> generateCharacterCertificateUseCaseProvider;

  /**
   * Takes the four providers in the same order that get() passes their results to the view model
   * constructor: ID card, transfer, bonafide, then character.
   */
  public GenerateCertificateViewModel_Factory(Provider<GenerateStudentIdCardUseCase> generateStudentIdCardUseCaseProvider, Provider<GenerateTransferCertificateUseCase> generateTransferCertificateUseCaseProvider, Provider<GenerateBonafideCertificateUseCase> generateBonafideCertificateUseCaseProvider, Provider<GenerateCharacterCertificateUseCase> generateCharacterCertificateUseCaseProvider) {
    this.generateStudentIdCardUseCaseProvider = generateStudentIdCardUseCaseProvider;
    this.generateTransferCertificateUseCaseProvider = generateTransferCertificateUseCaseProvider;
    this.generateBonafideCertificateUseCaseProvider = generateBonafideCertificateUseCaseProvider;
    this.generateCharacterCertificateUseCaseProvider = generateCharacterCertificateUseCaseProvider;
  }

  @Override
  public final GenerateCertificateViewModel get() {
    // All four use cases are resolved on every call, and a new view model is returned each time.
    // Asking for one view model therefore triggers four provider lookups.
    return new GenerateCertificateViewModel(generateStudentIdCardUseCaseProvider.get(), generateTransferCertificateUseCaseProvider.get(), generateBonafideCertificateUseCaseProvider.get(), generateCharacterCertificateUseCaseProvider.get());
  }
}
