package com.hello.callerid.di.modules

import com.hello.callerid.ui.aboutApp.AboutUsViewModel
import com.hello.callerid.ui.addYourInfo.AddYourInfoViewModel
import com.hello.callerid.ui.businessAccount.BusinessAccountViewModel
import com.hello.callerid.ui.businessTypes.BusinessTypesViewModel
import com.hello.callerid.ui.callerId.CallerIDViewModel
import com.hello.callerid.ui.changePassword.ChangePasswordViewModel
import com.hello.callerid.ui.contactCallHistory.CallHistoryViewModel
import com.hello.callerid.ui.contactDetails.ContactDetailsViewModel
import com.hello.callerid.ui.contactUs.ContactUsViewModel
import com.hello.callerid.ui.editProfile.EditProfileViewModel
import com.hello.callerid.ui.emailLogin.EmailLoginViewModel
import com.hello.callerid.ui.faq.FaqViewModel
import com.hello.callerid.ui.forgetPassword.ForgetPasswordViewModel
import com.hello.callerid.ui.hideNumber.HideNumberViewModel
import com.hello.callerid.ui.home.fragments.history.HistoryViewModel
import com.hello.callerid.ui.home.fragments.premium.PremiumViewModel
import com.hello.callerid.ui.home.fragments.search.SearchHomeViewModel
import com.hello.callerid.ui.home.fragments.settings.SettingsViewModel
import com.hello.callerid.ui.login.LoginViewModel
import com.hello.callerid.ui.mytags.MyTagsViewModel
import com.hello.callerid.ui.notifications.NotificationsViewModel
import com.hello.callerid.ui.otp.OtpViewModel
import com.hello.callerid.ui.privacyPolicy.PrivacyPolicyViewModel
import com.hello.callerid.ui.profissions.ProfessionsViewModel
import com.hello.callerid.ui.search.SearchViewModel
import com.hello.callerid.ui.search.dialogs.action.ActionViewModel
import com.hello.callerid.ui.sendTruthMessage.SendTruthMessageViewModel
import com.hello.callerid.ui.signup.SignUpViewModel
import com.hello.callerid.ui.socialLogin.SocialLoginViewModel
import com.hello.callerid.ui.suggest.SuggestViewModel
import com.hello.callerid.ui.termsAndConditions.TermsAndConditionsViewModel
import com.hello.callerid.ui.truth.TruthMessagesViewModel
import com.hello.callerid.ui.verify.VerifyViewModel
import com.hello.callerid.ui.verifyEmail.VerifyEmailViewModel
import com.hello.callerid.ui.whatsappLogin.WhatsAppLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers every screen's view model as a factory definition in the root scope.
internal object ViewModelModuleViewmodelModule : Function1<Module, Unit> {
  /**
   * Implementing Function1<Module, Unit> lets this object be passed wherever a Module.() -> Unit
   * block is accepted. Calling it only records definitions; no view model is built here.
   */
  override operator fun invoke(module: Module) {
    // Each lambda runs only when a screen asks Koin for that type, so the order of these lines
    // does not matter. Every constructor here takes no arguments, so none of these definitions
    // pulls other dependencies from the container.
    module.viewModel<LoginViewModel> { LoginViewModel() }
    module.viewModel<SettingsViewModel> { SettingsViewModel() }
    module.viewModel<SearchViewModel> { SearchViewModel() }
    module.viewModel<PremiumViewModel> { PremiumViewModel() }
    module.viewModel<HistoryViewModel> { HistoryViewModel() }
    module.viewModel<SearchHomeViewModel> { SearchHomeViewModel() }
    module.viewModel<ContactUsViewModel> { ContactUsViewModel() }
    module.viewModel<SuggestViewModel> { SuggestViewModel() }
    module.viewModel<AboutUsViewModel> { AboutUsViewModel() }
    module.viewModel<PrivacyPolicyViewModel> { PrivacyPolicyViewModel() }
    module.viewModel<TermsAndConditionsViewModel> { TermsAndConditionsViewModel() }
    module.viewModel<EditProfileViewModel> { EditProfileViewModel() }
    module.viewModel<ContactDetailsViewModel> { ContactDetailsViewModel() }
    module.viewModel<BusinessAccountViewModel> { BusinessAccountViewModel() }
    module.viewModel<ActionViewModel> { ActionViewModel() }
    module.viewModel<HideNumberViewModel> { HideNumberViewModel() }
    module.viewModel<SignUpViewModel> { SignUpViewModel() }
    module.viewModel<ProfessionsViewModel> { ProfessionsViewModel() }
    module.viewModel<BusinessTypesViewModel> { BusinessTypesViewModel() }
    module.viewModel<FaqViewModel> { FaqViewModel() }
    module.viewModel<VerifyViewModel> { VerifyViewModel() }
    module.viewModel<WhatsAppLoginViewModel> { WhatsAppLoginViewModel() }
    module.viewModel<CallHistoryViewModel> { CallHistoryViewModel() }
    module.viewModel<MyTagsViewModel> { MyTagsViewModel() }
    module.viewModel<NotificationsViewModel> { NotificationsViewModel() }
    module.viewModel<TruthMessagesViewModel> { TruthMessagesViewModel() }
    module.viewModel<ForgetPasswordViewModel> { ForgetPasswordViewModel() }
    module.viewModel<ChangePasswordViewModel> { ChangePasswordViewModel() }
    module.viewModel<EmailLoginViewModel> { EmailLoginViewModel() }
    module.viewModel<AddYourInfoViewModel> { AddYourInfoViewModel() }
    module.viewModel<SendTruthMessageViewModel> { SendTruthMessageViewModel() }
    module.viewModel<SocialLoginViewModel> { SocialLoginViewModel() }
    module.viewModel<OtpViewModel> { OtpViewModel() }
    module.viewModel<VerifyEmailViewModel> { VerifyEmailViewModel() }
    // A view model left out of this list still compiles, but asking Koin for it fails at runtime
    // because no definition exists. Keep the type argument equal to the class the lambda builds,
    // because Koin resolves by that declared type.
    module.viewModel<CallerIDViewModel> { CallerIDViewModel() }
  }
}
