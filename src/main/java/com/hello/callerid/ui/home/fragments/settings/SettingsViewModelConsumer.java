package com.hello.callerid.ui.home.fragments.settings;

import com.hello.callerid.ui.login.LoginViewModel;
import com.hello.callerid.ui.mytags.MyTagsViewModel;
import com.hello.callerid.ui.notifications.NotificationsViewModel;
import com.hello.callerid.ui.otp.OtpViewModel;
import com.hello.callerid.ui.privacyPolicy.PrivacyPolicyViewModel;
import com.hello.callerid.ui.profissions.ProfessionsViewModel;
import com.hello.callerid.ui.search.SearchViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer that pairs the stored callback with one of thirty static handlers across eight
 * view models. The handler is chosen by the index given at construction.
 */
public final class SettingsViewModelConsumer implements Consumer {
    public final int index;
    public final Function1 callback;

    public SettingsViewModelConsumer(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        Function1 function1 = this.callback;
        // Index ranges: 0-3 go to SettingsViewModel, 4-5 to LoginViewModel, 6-9 to
        // MyTagsViewModel, 10-17 to NotificationsViewModel, 18-19 to OtpViewModel, 20-21 to
        // PrivacyPolicyViewModel, 22-23 to ProfessionsViewModel, and 24 up to SearchViewModel.
        // Handler names are not in index order.
        switch (i) {
            case 0:
                SettingsViewModel.onSecondValue(obj, function1);
                return;
            case 1:
                SettingsViewModel.onSixthValue(obj, function1);
                return;
            case 2:
                SettingsViewModel.onFirstValue(obj, function1);
                return;
            case 3:
                SettingsViewModel.onFifthValue(obj, function1);
                return;
            case 4:
                LoginViewModel.onFirstValue(obj, function1);
                return;
            case 5:
                LoginViewModel.onSecondValue(obj, function1);
                return;
            case 6:
                MyTagsViewModel.onThirdValue(obj, function1);
                return;
            case 7:
                MyTagsViewModel.onFirstValue(obj, function1);
                return;
            case 8:
                MyTagsViewModel.onSecondValue(obj, function1);
                return;
            case 9:
                MyTagsViewModel.onFourthValue(obj, function1);
                return;
            case 10:
                NotificationsViewModel.onSixthValue(obj, function1);
                return;
            case 11:
                NotificationsViewModel.onSecondValue(obj, function1);
                return;
            case 12:
                NotificationsViewModel.onFirstValue(obj, function1);
                return;
            case 13:
                NotificationsViewModel.onFifthValue(obj, function1);
                return;
            case 14:
                NotificationsViewModel.onThirdValue(obj, function1);
                return;
            case 15:
                NotificationsViewModel.onFourthValue(obj, function1);
                return;
            case 16:
                NotificationsViewModel.onEighthValue(obj, function1);
                return;
            case 17:
                NotificationsViewModel.onSeventhValue(obj, function1);
                return;
            case 18:
                OtpViewModel.onSecondValue(obj, function1);
                return;
            case 19:
                OtpViewModel.onFirstValue(obj, function1);
                return;
            case 20:
                PrivacyPolicyViewModel.onFirstValue(obj, function1);
                return;
            case 21:
                PrivacyPolicyViewModel.onSecondValue(obj, function1);
                return;
            case 22:
                ProfessionsViewModel.onFirstValue(obj, function1);
                return;
            case 23:
                ProfessionsViewModel.onSecondValue(obj, function1);
                return;
            case 24:
                SearchViewModel.onFourthValue(obj, function1);
                return;
            case 25:
                SearchViewModel.onSecondValue(obj, function1);
                return;
            case 26:
                SearchViewModel.onSixthValue(obj, function1);
                return;
            case 27:
                SearchViewModel.onThirdValue(obj, function1);
                return;
            case 28:
                SearchViewModel.onFifthValue(obj, function1);
                return;
            // Indexes above 28 and all negatives reach SearchViewModel's first handler, so no
            // index is ever rejected.
            default:
                SearchViewModel.onFirstValue(obj, function1);
                return;
        }
    }
}
