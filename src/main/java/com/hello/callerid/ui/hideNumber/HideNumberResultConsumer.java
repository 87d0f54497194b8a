package com.hello.callerid.ui.hideNumber;

import com.hello.callerid.ui.home.fragments.history.HistoryViewModel;
import com.hello.callerid.ui.home.fragments.premium.PremiumViewModel;
import com.hello.callerid.ui.home.fragments.search.SearchHomeViewModel;
import com.hello.callerid.ui.home.fragments.settings.SettingsViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer that sends each emitted value, together with the stored callback, to one of
 * thirty static handlers across five view models. The index fixed at construction alone decides
 * which handler runs.
 */
public final class HideNumberResultConsumer implements Consumer {
    public final int index;
    public final Function1 callback;

    public HideNumberResultConsumer(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        Function1 function1 = this.callback;
        // Index ranges: 0-1 go to HideNumberViewModel, 2-7 to HistoryViewModel, 8-19 to
        // PremiumViewModel, 20-27 to SearchHomeViewModel, and 28 and up to SettingsViewModel.
        // Handler names do not follow index order, so read each case before reusing an index.
        switch (i) {
            case 0:
                HideNumberViewModel.onFirstValue(obj, function1);
                return;
            case 1:
                HideNumberViewModel.onSecondValue(obj, function1);
                return;
            case 2:
                HistoryViewModel.onFourthValue(obj, function1);
                return;
            case 3:
                HistoryViewModel.onFifthValue(obj, function1);
                return;
            case 4:
                HistoryViewModel.onThirdValue(obj, function1);
                return;
            case 5:
                HistoryViewModel.onSixthValue(obj, function1);
                return;
            case 6:
                HistoryViewModel.onSecondValue(obj, function1);
                return;
            case 7:
                HistoryViewModel.onFirstValue(obj, function1);
                return;
            case 8:
                PremiumViewModel.onSecondValue(obj, function1);
                return;
            case 9:
                PremiumViewModel.onEleventhValue(obj, function1);
                return;
            case 10:
                PremiumViewModel.onTenthValue(obj, function1);
                return;
            case 11:
                PremiumViewModel.onFifthValue(obj, function1);
                return;
            case 12:
                PremiumViewModel.onSeventhValue(obj, function1);
                return;
            case 13:
                PremiumViewModel.onFourthValue(obj, function1);
                return;
            case 14:
                PremiumViewModel.onFirstValue(obj, function1);
                return;
            case 15:
                PremiumViewModel.onEighthValue(obj, function1);
                return;
            case 16:
                PremiumViewModel.onTwelfthValue(obj, function1);
                return;
            case 17:
                PremiumViewModel.onThirdValue(obj, function1);
                return;
            case 18:
                PremiumViewModel.onNinthValue(obj, function1);
                return;
            case 19:
                PremiumViewModel.onSixthValue(obj, function1);
                return;
            case 20:
                SearchHomeViewModel.onFifthValue(obj, function1);
                return;
            case 21:
                SearchHomeViewModel.onSixthValue(obj, function1);
                return;
            case 22:
                SearchHomeViewModel.onFirstValue(obj, function1);
                return;
            case 23:
                SearchHomeViewModel.onFourthValue(obj, function1);
                return;
            case 24:
                SearchHomeViewModel.onEighthValue(obj, function1);
                return;
            case 25:
                SearchHomeViewModel.onSeventhValue(obj, function1);
                return;
            case 26:
                SearchHomeViewModel.onSecondValue(obj, function1);
                return;
            case 27:
                SearchHomeViewModel.onThirdValue(obj, function1);
                return;
            case 28:
                SettingsViewModel.onFourthValue(obj, function1);
                return;
            // Every unmatched index, including negatives and values above 29, lands here. A wrong
            // index therefore runs this handler instead of throwing. SettingsViewModel's remaining
            // handlers are reached through SettingsViewModelConsumer.
            default:
                SettingsViewModel.onThirdValue(obj, function1);
                return;
        }
    }
}
