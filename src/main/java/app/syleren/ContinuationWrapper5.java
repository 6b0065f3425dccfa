/*
 * Carries the suspended state of ChatViewModel.handleSmsResult: label records the resume point,
 * the view-model fields keep values across suspension, and invokeSuspend stores the resumed value
 * then re-enters that method with this continuation.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper5 extends ContinuationBase {

    public int label;

    public Object result;

    public SmsRequestViewModel smsRequestViewModel;

    public ChatViewModel savedViewModel;

    public final ChatViewModel viewModel;

    public ContinuationWrapper5(ChatViewModel chatViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.handleSmsResult(this.viewModel, this);
    }
}
