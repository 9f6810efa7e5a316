package effects;

import com.zalletor.sga.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by SettingsViewModel.getDynamicHelpLink: fetches the help link through
 * the view model's repository, which publishes the result on its help-link live data.
 */
public final class LoadHelpLinkEffect implements Function2<Object, Object, Object> {
    public final SettingsViewModel this$0;

    public LoadHelpLinkEffect(SettingsViewModel viewModel, Continuation<?> completion) {
        this.this$0 = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object scope, Object continuation) {
        return this.this$0.settingsRepository.fetchDynamicHelpLink((Continuation<? super Unit>) continuation);
    }
}
