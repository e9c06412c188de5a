// Stand-in for a created coroutine block: resuming it runs the block with its receiver and
// completes the coroutine with the block's value or failure. An intercepted one runs on the
// dispatcher of the coroutine's context.
package x;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    final Function2 block;
    final Object receiver;
    final k8.a_2 completion;
    final boolean intercepted;

    d_2(Function2 block, Object receiver, k8.a_2 completion, boolean intercepted) {
        this.block = block;
        this.receiver = receiver;
        this.completion = completion;
        this.intercepted = intercepted;
    }

    public static d_2 g(Function2 block, Object receiver, k8.a_2 completion) {
        return new d_2(block, receiver, completion, false);
    }

    public static d_2 i(d_2 continuation) {
        return new d_2(continuation.block, continuation.receiver, continuation.completion, true);
    }

    public void e(Object resumeValue) {
        Runnable run = () -> {
            Object value;
            try {
                value = block.invoke(receiver, completion);
            } catch (Throwable e) {
                value = g3.ParamChecks.wrapFailure(e);
            }
            if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                completion.e(value);
            }
        };
        w7.e_2 dispatcher = (w7.e_2) completion.r.a(w7.e_2.a_2.q);
        if (intercepted && dispatcher != null) {
            dispatcher.dispatch(run);
        } else {
            run.run();
        }
    }
}
