/*
 * Carries the suspended state of RouteRepository.load between resumptions: saved locals, the label
 * of the next step and the last result. Each resumption goes back through invokeSuspend into load
 * with this same object.
 */
package app.data;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation state for {@link RouteRepository#load}.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class ExportJsonContinuation extends ContinuationImpl {
  public ExportJsonContinuation(RouteRepository repository, ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  public Context context;

  public Object savedObject;

  public List list;

  public Object result;

  public int label;

  public final RouteRepository repository;

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // The sign bit on label marks this object as being resumed. load is re-entered with null as
    // its first argument, so whatever it needs must come from the fields above.
    this.label |= Integer.MIN_VALUE;
    return this.repository.load(null, this);
  }
}
