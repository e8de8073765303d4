/*
 * Static helpers that each forward one call to a CompletableFuture or CompletionStage, plus one
 * factory for a notification media style. The completion helpers resolve a future with Kotlin's
 * Unit, a given value, a Retrofit Response or an error, and the handle helpers attach a BiFunction
 * that runs once the stage finishes.
 */
package app.future;

import android.app.Notification;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.BiFunction;

import kotlin.Unit;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class CompletableFutureUtils {

    public static Notification.DecoratedMediaCustomViewStyle createDecoratedMediaStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }
    
    // Completion operations
    public static void completeWithUnit(CompletableFuture future) {
        // Unit.INSTANCE is the value a Kotlin caller sees for a future typed to Unit. If the
        // future is already done, this call changes nothing.
        future.complete(Unit.INSTANCE);
    }
    
    public static void completeWithValue(CompletableFuture future, Object value) {
        future.complete(value);
    }
    
    public static void completeWithError(CompletableFuture future, Throwable throwable) {
        future.completeExceptionally(throwable);
    }
    
    // Handle operations
    public static void handleWith(CompletableFuture future, BiFunction handler) {
        // The handler receives (result, null) on success or (null, throwable) on failure. The new
        // stage that handle returns is not kept.
        future.handle(handler);
    }
    
    public static void handleWithCoroutine(CompletableFuture future, BiFunction handler) {
        future.handle(handler);
    }
    
    // HTTP Exception handling
    public static void completeWithHttpError(CompletableFuture future, HttpException exception) {
        future.completeExceptionally(exception);
    }
    
    // Response completion
    public static void completeWithResponse(CompletableFuture future, Response response) {
        future.complete(response);
    }
    
    // General CompletionStage operations
    public static void handleStage(CompletionStage stage, BiFunction handler) {
        stage.handle(handler);
    }
    
    public static void handleStageWithCoroutine(CompletionStage stage, BiFunction handler) {
        stage.handle(handler);
    }
    
    // Cancellation operations
    public static void cancelFuture(CompletableFuture future) {
        // Passing false asks for no interrupt. Unless the future has already finished, it
        // completes exceptionally with a CancellationException.
        future.cancel(false);
    }
}
