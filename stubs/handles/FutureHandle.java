// Stand-in for the work library's handle of a running work item.
package handles;

import java.util.concurrent.CompletableFuture;

public final class FutureHandle extends CompletableFuture<Object> {
}
