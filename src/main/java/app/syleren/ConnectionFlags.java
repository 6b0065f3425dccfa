/*
 * Derives four LiveData flags for a screen from a PendingItems snapshot, and computes them all
 * once in the constructor. If any item's second value is an ErrorResult, it posts noItemsFlag
 * false and flaggedFlag true, then stops. Otherwise it posts noItemsFlag true, firstValue from
 * pendingItems.enabled, and anyMatchFlag. anyMatchFlag tells whether any connection of any account
 * has a non-null secondSyleRenAlias.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
import java.util.Collection;
import java.util.Iterator;

public final class ConnectionFlags extends BaseViewModel {
    public final MutableLiveData noItemsFlag = new MutableLiveData();
    public final MutableLiveData firstValue = new MutableLiveData();
    public final MutableLiveData anyMatchFlag = new MutableLiveData();
    public final MutableLiveData flaggedFlag = new MutableLiveData();

    public ConnectionFlags(PendingItems pendingItems) {
        super(null, 7);
        Iterable iterable = (Iterable)pendingItems.items;
        boolean isCollection = iterable instanceof Collection;
        boolean anyValue = false;
        // The empty-collection test only skips creating an iterator. An empty list still reaches
        // the success path, which posts noItemsFlag true and anyMatchFlag false.
        if (!isCollection || !((Collection)iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if (((AccountDto)iterator.next()).second instanceof ErrorResult) {
                    BaseViewModel.postLiveData(this.noItemsFlag, Boolean.FALSE);
                    BaseViewModel.postLiveData(this.flaggedFlag, Boolean.TRUE);
                    // Returning here leaves firstValue and anyMatchFlag unposted, so observers keep
                    // their previous values.
                    return;
                }
            }
        }
        BaseViewModel.postLiveData(this.noItemsFlag, Boolean.TRUE);
        BaseViewModel.postLiveData(this.firstValue, Boolean.valueOf(pendingItems.enabled));
        MutableLiveData target = this.anyMatchFlag;
        Iterable accounts = (Iterable)pendingItems.items;
        if(!(accounts instanceof Collection) || !((Collection)accounts).isEmpty()) {
            // true as soon as any entry of any account carries a value
            outer:
            for(Object account: accounts) {
                // On this path no item is an ErrorResult, and second is cast to ApprovalResult to
                // reach its connections. Example: if account A's aliases are all null and account
                // B's first connection has an alias, the result is true, and the labelled break
                // skips any accounts after B.
                Iterable entries = (Iterable)((Wrapper)((ApprovalResult)((AccountDto)account).second).getValue()).connections;
                if(entries instanceof Collection && ((Collection)entries).isEmpty()) {
                    continue;
                }
                for(Object entry: entries) {
                    if(((SyleRenConnection)entry).secondSyleRenAlias != null) {
                        anyValue = true;
                        break outer;
                    }
                }
            }
        }
        BaseViewModel.postLiveData(target, Boolean.valueOf(anyValue));
    }
}
