/*
 * Wires the app's screen view models into a Koin module. Because the object is a Function1<Module,
 * Unit>, it fits Koin's module-declaration lambda type (Module.() -> Unit), so it can be passed
 * wherever such a block is expected and runs once against the module it receives. Running it only
 * records definitions: no view model is built and no dependency is resolved at that point. Each
 * definition later builds its view model from objects that Koin looks up in the same container, so
 * every type those constructors need must be registered somewhere Koin can see it.
 */
package com.hello.callerid.di.modules

import com.hello.callerid.ui.aboutApp.AboutUsViewModel
import com.hello.callerid.ui.addYourInfo.AddYourInfoViewModel
import com.hello.callerid.ui.addYourInfo.AddYourInfoNavigator
import com.hello.callerid.ui.businessAccount.BusinessAccountViewModel
import com.hello.callerid.ui.businessAccount.BusinessAccountNavigator
import com.hello.callerid.ui.businessTypes.BusinessTypesViewModel
import com.hello.callerid.ui.businessTypes.BusinessTypesNavigator
import com.hello.callerid.ui.callerId.CallerIDViewModel
import com.hello.callerid.ui.callerId.CallerIDNavigator
import com.hello.callerid.ui.changePassword.ChangePasswordViewModel
import com.hello.callerid.ui.changePassword.ChangePasswordNavigator
import com.hello.callerid.ui.contactCallHistory.CallHistoryViewModel
import com.hello.callerid.ui.contactCallHistory.CallHistoryNavigator
import com.hello.callerid.ui.contactDetails.ContactDetailsViewModel
import com.hello.callerid.ui.contactDetails.ContactDetailsNavigator
import com.hello.callerid.ui.contactUs.ContactUsViewModel
import com.hello.callerid.ui.contactUs.ContactUsNavigator
import com.hello.callerid.ui.editProfile.EditProfileViewModel
import com.hello.callerid.ui.editProfile.EditProfileNavigator
import com.hello.callerid.ui.emailLogin.EmailLoginViewModel
import com.hello.callerid.ui.emailLogin.EmailLoginNavigator
import com.hello.callerid.ui.faq.FaqViewModel
import com.hello.callerid.ui.faq.FaqNavigator
import com.hello.callerid.ui.forgetPassword.ForgetPasswordViewModel
import com.hello.callerid.ui.forgetPassword.ForgetPasswordNavigator
import com.hello.callerid.ui.hideNumber.HideNumberViewModel
import com.hello.callerid.ui.hideNumber.HideNumberNavigator
import com.hello.callerid.ui.home.fragments.history.HistoryViewModel
import com.hello.callerid.ui.home.fragments.history.HistoryNavigator
import com.hello.callerid.ui.home.fragments.premium.PremiumViewModel
import com.hello.callerid.ui.home.fragments.premium.PremiumNavigator
import com.hello.callerid.ui.home.fragments.search.SearchHomeViewModel
import com.hello.callerid.ui.home.fragments.search.SearchHomeNavigator
import com.hello.callerid.ui.home.fragments.settings.SettingsViewModel
import com.hello.callerid.ui.home.fragments.settings.SettingsNavigator
import com.hello.callerid.ui.login.LoginViewModel
import com.hello.callerid.ui.login.LoginNavigator
import com.hello.callerid.ui.mytags.MyTagsViewModel
import com.hello.callerid.ui.mytags.MyTagsNavigator
import com.hello.callerid.ui.notifications.NotificationsViewModel
import com.hello.callerid.ui.notifications.NotificationsNavigator
import com.hello.callerid.ui.otp.OtpViewModel
import com.hello.callerid.ui.otp.OtpNavigator
import com.hello.callerid.ui.privacyPolicy.PrivacyPolicyViewModel
import com.hello.callerid.ui.privacyPolicy.PrivacyPolicyNavigator
import com.hello.callerid.ui.profissions.ProfessionsViewModel
import com.hello.callerid.ui.profissions.ProfessionsNavigator
import com.hello.callerid.ui.search.SearchViewModel
import com.hello.callerid.ui.search.SearchNavigator
import com.hello.callerid.ui.search.dialogs.action.ActionViewModel
import com.hello.callerid.ui.search.dialogs.action.ActionNavigator
import com.hello.callerid.ui.sendTruthMessage.SendTruthMessageViewModel
import com.hello.callerid.ui.sendTruthMessage.SendTruthMessageNavigator
import com.hello.callerid.ui.signup.SignUpViewModel
import com.hello.callerid.ui.signup.SignUpNavigator
import com.hello.callerid.ui.socialLogin.SocialLoginViewModel
import com.hello.callerid.ui.socialLogin.SocialLoginNavigator
import com.hello.callerid.ui.suggest.SuggestViewModel
import com.hello.callerid.ui.termsAndConditions.TermsAndConditionsViewModel
import com.hello.callerid.ui.termsAndConditions.TermsAndConditionsNavigator
import com.hello.callerid.ui.truth.TruthMessagesViewModel
import com.hello.callerid.ui.truth.TruthMessageNavigator
import com.hello.callerid.ui.verify.VerifyViewModel
import com.hello.callerid.ui.verify.VerifyNavigator
import com.hello.callerid.ui.verifyEmail.VerifyEmailViewModel
import com.hello.callerid.ui.verifyEmail.VerifyEmailNavigator
import com.hello.callerid.ui.whatsappLogin.WhatsAppLoginViewModel
import com.hello.callerid.ui.whatsappLogin.WhatsAppLoginNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers every screen's view model as a factory definition in the root scope.
internal object ViewModelModuleViewmodelModule : Function1<Module, Unit> {
  /**
   * Only adds definitions to the given module and keeps no state of its own. Calling it on a
   * second Module instance registers the same set again in that module.
   */
  override operator fun invoke(module: Module) {
    // Each lambda runs only when a screen asks Koin for that type, so the order of these lines
    // does not matter.
    module.viewModel { LoginViewModel<LoginNavigator>(get(), get(), get(), get()) }
    // Each get() is resolved by the type Kotlin infers for that constructor parameter, in order.
    // If any of the four types has no definition, Koin's lookup fails when this screen first
    // requests its view model, not when the module is loaded.
    module.viewModel { SettingsViewModel<SettingsNavigator>(get(), get(), get(), get()) }
    module.viewModel { SearchViewModel<SearchNavigator>(get(), get(), get(), get()) }
    module.viewModel { PremiumViewModel<PremiumNavigator>(get(), get(), get(), get()) }
    module.viewModel { HistoryViewModel<HistoryNavigator>(get(), get(), get(), get()) }
    module.viewModel { SearchHomeViewModel<SearchHomeNavigator>(get(), get(), get(), get()) }
    module.viewModel { ContactUsViewModel<ContactUsNavigator>(get(), get(), get(), get()) }
    // The definition is a named value rather than an inline lambda, so the registered class is the
    // type argument inferred from that value's declared Definition type. How it builds its
    // instance is decided by that value, not by this line.
    module.viewModel(definition = SuggestViewModelDefinition)
    // Same form as the line above, so the same inference decides which class is registered.
    module.viewModel(definition = AboutUsViewModelDefinition)
    module.viewModel { PrivacyPolicyViewModel<PrivacyPolicyNavigator>(get(), get(), get(), get()) }
    module.viewModel { TermsAndConditionsViewModel<TermsAndConditionsNavigator>(get(), get(), get(), get()) }
    module.viewModel { EditProfileViewModel<EditProfileNavigator>(get(), get(), get(), get()) }
    module.viewModel { ContactDetailsViewModel<ContactDetailsNavigator>(get(), get(), get(), get()) }
    module.viewModel { BusinessAccountViewModel<BusinessAccountNavigator>(get(), get(), get(), get()) }
    // The navigator type argument is erased at runtime, so Koin keys this definition by the view
    // model class alone. A second registration of the same class with another navigator type would
    // target the same key.
    module.viewModel { ActionViewModel<ActionNavigator>(get(), get(), get(), get()) }
    module.viewModel { HideNumberViewModel<HideNumberNavigator>(get(), get(), get(), get()) }
    module.viewModel { SignUpViewModel<SignUpNavigator>(get(), get(), get(), get()) }
    module.viewModel { ProfessionsViewModel<ProfessionsNavigator>(get(), get(), get(), get()) }
    module.viewModel { BusinessTypesViewModel<BusinessTypesNavigator>(get(), get(), get(), get()) }
    module.viewModel { FaqViewModel<FaqNavigator>(get(), get(), get(), get()) }
    module.viewModel { VerifyViewModel<VerifyNavigator>(get(), get(), get(), get()) }
    module.viewModel { WhatsAppLoginViewModel<WhatsAppLoginNavigator>(get(), get(), get(), get()) }
    module.viewModel { CallHistoryViewModel<CallHistoryNavigator>(get(), get(), get(), get()) }
    module.viewModel { MyTagsViewModel<MyTagsNavigator>(get(), get(), get(), get()) }
    module.viewModel { NotificationsViewModel<NotificationsNavigator>(get(), get(), get(), get()) }
    // The type argument passed here is the one Kotlin checks against the class's declared type
    // parameter bound, so a navigator type that does not satisfy it fails to compile rather than
    // at lookup.
    module.viewModel { TruthMessagesViewModel<TruthMessageNavigator>(get(), get(), get(), get()) }
    module.viewModel { ForgetPasswordViewModel<ForgetPasswordNavigator>(get(), get(), get(), get()) }
    module.viewModel { ChangePasswordViewModel<ChangePasswordNavigator>(get(), get(), get(), get()) }
    // Like the other inline lambdas, this one is called again for each new instance Koin is asked
    // to create, so any state set up in the constructor starts fresh each time.
    module.viewModel { EmailLoginViewModel<EmailLoginNavigator>(get(), get(), get(), get()) }
    module.viewModel { AddYourInfoViewModel<AddYourInfoNavigator>(get(), get(), get(), get()) }
    module.viewModel { SendTruthMessageViewModel<SendTruthMessageNavigator>(get(), get(), get(), get()) }
    module.viewModel { SocialLoginViewModel<SocialLoginNavigator>(get(), get(), get(), get()) }
    module.viewModel { OtpViewModel<OtpNavigator>(get(), get(), get(), get()) }
    module.viewModel { VerifyEmailViewModel<VerifyEmailNavigator>(get(), get(), get(), get()) }
    // A screen whose view model class has no line in this method cannot obtain it through Koin's
    // view model lookups, so adding a screen means adding a definition here in the same form.
    module.viewModel { CallerIDViewModel<CallerIDNavigator>(get(), get(), get(), get()) }
  }
}
