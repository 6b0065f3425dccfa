package app.syleren;



import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import java.util.ArrayList;

import com.jaldavik.mobile.android.common.service.ConfigProvider;

/**
 * The timeout setting's model (DiModuleFunction registers it for the timeout screen): the repository,
 * the timeout service (navigator), the configurable timeouts of the app's configuration (accounts)
 * and three LiveData event streams.
 */
public final class TransactionViewModel extends BaseViewModel {
   public final ExchangeHandler repository;
   public final ClientInfo navigator;
   public final ArrayList accounts;
   public final MutableLiveData resultEvents;
   public final MutableLiveData pendingEvents;
   public final MutableLiveData errorEvents;

   public TransactionViewModel(ExchangeHandler repository, ClientInfo navigator, MessageApi config) {
      super(null, 7);
      this.repository = repository;
      this.navigator = navigator;
      this.pendingEvents = new MutableLiveData();
      this.resultEvents = new MutableLiveData();
      // The accounts list is read once, at construction. Each cast fails if the provider or
      // service is of another type.
      this.accounts = ((ConfigProvider)((AppConfig)config.provider).service).getConfig().timeout.configurableTimeouts;
      this.errorEvents = new MutableLiveData();
   }
}
