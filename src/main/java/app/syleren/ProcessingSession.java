/*
 * View-model state for a processing flow. It keeps the order, bank-list, device-activation and
 * client-info services given at construction. It also holds an eventQueue LiveData for observers
 * and a SettableValue mailbox, both created empty for each instance.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
public final class ProcessingSession extends BaseViewModel {
  public final OrderService orderService;
  public final BankListUseCases connector;
  public final DeviceActivationService validator;
  public final ClientInfo tracker;
  public final MutableLiveData eventQueue;
  public final SettableValue mailbox;

  public ProcessingSession(
      OrderService orderService, BankListUseCases connector, DeviceActivationService validator,
      ClientInfo tracker, SyleRenMessages dispatcher) {
    super(dispatcher, 6);
    this.orderService = orderService;
    this.connector = connector;
    this.validator = validator;
    this.tracker = tracker;
    this.eventQueue = new MutableLiveData();
    this.mailbox = new SettableValue();
  }
}
