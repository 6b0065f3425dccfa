/*
 * Loads the accounts, picks the strictest TAN requirement among them, and publishes the sorted
 * bank names of the accounts under that requirement. As a suspendable state machine it calls
 * fetchAllRecords first, syncNotifications only when the requirement is MANDATORY, and findBank
 * once per distinct bank code. Along the way it stores the filtered accounts in devices, may set
 * request.enabled, and posts to errorFlow before posting the names to loadingFlow.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class LoadBanksCoroutine extends SuspendLambdaBase implements CoroutineFunction {
  /**
   * These fields carry locals across a suspension: pending holds the requirement at label 2, and
   * all of them hold the bank-loop state at label 3.
   */
  public Object pending;
  public Collection collected;
  public Iterator iterator;
  public DeviceListState owner;
  public MutableLiveData liveData;
  public Collection target;
  public int label;
  public final DeviceListState viewModel;

  public LoadBanksCoroutine(DeviceListState deviceListViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = deviceListViewModel;
  }

  @Override
  public final Object combine(Object obj, Object obj2) {
    return ((LoadBanksCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new LoadBanksCoroutine(this.viewModel, continuation);
  }

  @Override
  public final Object invokeSuspend(Object r10) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Label 0 is the first run, 1 resumes after fetchAllRecords, 2 after syncNotifications and 3
    // after a findBank in the loop; any other value throws.
    int i = this.label;
    boolean z = true;
    DeviceListState viewModel = this.viewModel;
    MutableLiveData liveData;
    Iterator it2;
    Collection collection2;
    DeviceListState current;
    banksLoaded: {
      TanRequirement groupRequirement;
      requirementChecked: {
        devicesSynced: {
          if (i != 0) {
            if (i != 1) {
              if (i != 2) {
                if (i != 3) {
                  throw new IllegalStateException(StringLookup.lookup(741));
                }
                // Resuming at label 3 restores the saved loop state, appends the looked-up bank
                // name to the same list the loop fills, and jumps to the loop for the next code.
                Collection collection = this.target;
                liveData = this.liveData;
                viewModel = this.owner;
                it2 = this.iterator;
                collection2 = this.collected;
                current = (DeviceListState) this.pending;
                ResultUtil.throwOnFailure(r10);
                Checks.checkNotNull(r10);
                collection.add(((Bank) r10).name);
                break banksLoaded;
              }
              // Only MANDATORY reaches label 2, so the restored requirement is always MANDATORY.
              groupRequirement = (TanRequirement) this.pending;
              ResultUtil.throwOnFailure(r10);
              break devicesSynced;
            }
            ResultUtil.throwOnFailure(r10);
          } else {
            ResultUtil.throwOnFailure(r10);
            OrderService orderService = viewModel.scope;
            this.label = 1;
            r10 = orderService.fetchAllRecords(this);
            if (r10 == coroutineSingletons) {
              return coroutineSingletons;
            }
          }
          ApprovalResult result = (ApprovalResult) r10;
          // A non-success result goes to handleResult and the coroutine ends without setting
          // devices or posting bank names.
          if (!(result instanceof PasswordSuccess)) {
            viewModel.handleResult(result, false);
            return Unit.INSTANCE;
          }
          ApprovalResult success = (PasswordSuccess) result;
          Iterable iterable = (Iterable) success.getValue();
          requirementFound: {
            noMandatory: {
              // Priority is MANDATORY, then OPTIONAL, then NONE: flags NONE, OPTIONAL, OPTIONAL
              // give OPTIONAL, and an empty collection skips both scans and gives NONE.
              if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                TanRequirement requirement;
                do {
                  if (!it.hasNext()) {
                    break noMandatory;
                  }
                  requirement = ((Account) it.next()).casMigrationFlag;
                  // Assigned on every pass, so on a match the loop exits with groupRequirement
                  // already MANDATORY.
                  groupRequirement = TanRequirement.MANDATORY;
                } while (requirement != groupRequirement);
                break requirementFound;
              }
            }
            Iterable iterable2 = (Iterable) success.getValue();
            noOptional: {
              if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator it = iterable2.iterator();
                TanRequirement requirement;
                do {
                  if (!it.hasNext()) {
                    break noOptional;
                  }
                  requirement = ((Account) it.next()).casMigrationFlag;
                  groupRequirement = TanRequirement.OPTIONAL;
                } while (requirement != groupRequirement);
                break requirementFound;
              }
            }
            groupRequirement = TanRequirement.NONE;
          }
          Iterable allDevices = (Iterable) success.getValue();
          // Only accounts whose flag equals the chosen requirement are kept; in the example above,
          // the two OPTIONAL ones.
          ArrayList matching = new ArrayList<>();
          for (Object element : allDevices) {
            if (((Account) element).casMigrationFlag == groupRequirement) {
              matching.add(element);
            }
          }
          viewModel.devices = matching;
          // Only MANDATORY needs the notification sync; OPTIONAL and NONE go straight to posting.
          if (groupRequirement != TanRequirement.MANDATORY) {
            break requirementChecked;
          }
          // Saved because syncNotifications may suspend and locals do not survive the resume.
          this.pending = groupRequirement;
          this.label = 2;
          r10 = viewModel.scope.syncNotifications(false, this);
          if (r10 == coroutineSingletons) {
            return coroutineSingletons;
          }
        }
        ApprovalResult result2 = (ApprovalResult) r10;
        // A failed sync leaves request.enabled unchanged; a successful one sets it true exactly
        // when some returned pair's first account is MANDATORY, and false for an empty list.
        if (result2 instanceof PasswordSuccess) {
          PendingItems request = viewModel.request;
          Iterable iterable = (Iterable) ((PasswordSuccess) result2).getValue();
          boolean hasMandatory;
          mandatoryChecked: {
            noneMandatory: {
              if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it3 = iterable.iterator();
                do {
                  if (!it3.hasNext()) {
                    break noneMandatory;
                  }
                } while (((Account) ((AccountDto) it3.next()).first).casMigrationFlag != TanRequirement.MANDATORY);
                hasMandatory = true;
                break mandatoryChecked;
              }
            }
            hasMandatory = false;
          }
          request.enabled = hasMandatory;
        }
      }
      // errorFlow gets false for MANDATORY and true for OPTIONAL or NONE.
      BaseViewModel.postLiveData(viewModel.errorFlow, groupRequirement == TanRequirement.MANDATORY ? false : z);
      MutableLiveData liveData2 = viewModel.loadingFlow;
      Iterable iterable = (Iterable) viewModel.devices;
      ArrayList arrayList = new ArrayList<>();
      for (Account account : (Iterable<Account>) iterable) {
        // Accounts without a bank code are skipped, and codes are de-duplicated through a set, so
        // three accounts at one bank cause a single findBank call.
        String bankName = account.gatewayConnection.blz;
        if (bankName != null) {
          arrayList.add(bankName);
        }
      }
      Iterable list = (Iterable) ListUtils.toList(ListUtils.toSet(arrayList));
      collection2 = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
      it2 = list.iterator();
      liveData = liveData2;
      current = viewModel;
    }

    // Each pass saves every loop local into fields before findBank, since a suspension here
    // resumes in the label 3 branch, which adds the name and returns to this loop.
    while (it2.hasNext()) {
      String bankName2 = (String) it2.next();
      BankListUseCases repository = current.repository4;
      this.pending = current;
      Collection collection3 = this.collected = collection2;
      this.iterator = it2;
      this.owner = viewModel;
      this.liveData = liveData;
      this.target = collection3;
      this.label = 3;
      Object r103 = repository.findBank(bankName2, this);
      if (r103 == coroutineSingletons) {
        return coroutineSingletons;
      }
      // A null bank throws here and ends the coroutine with that exception.
      Checks.checkNotNull(r103);
      collection2.add(((Bank) r103).name);
    }
    // Sorting makes the posted order independent of lookup order.
    List icons = ListUtils.sortedList((Iterable) (List) collection2);
    BaseViewModel.postLiveData(liveData, icons);
    return Unit.INSTANCE;
  }
}
