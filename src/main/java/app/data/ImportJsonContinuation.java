/*
 * Carries the suspended state of RouteRepository.process while it works through a JSONArray. It
 * keeps the array, the current bike, a position index and a count across suspensions, plus the
 * label and the last result.
 */
package app.data;

import com.zaltetor.app.data.AppDatabase;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;

/**
 * Continuation state for {@link RouteRepository#process}.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class ImportJsonContinuation extends ContinuationImpl {
  public ImportJsonContinuation(RouteRepository repository, ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  public AppDatabase database;

  public Object savedObject;

  public Object savedValue;

  public JSONArray jsonArray;

  public Bike bike;

  public int index;

  public int count;

  public Object result;

  public int label;

  public final RouteRepository repository;

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    this.result = obj;
    // The sign bit marks a resumption. Both leading arguments are null, so process has to read its
    // state from these fields.
    this.label |= Integer.MIN_VALUE;
    obj = this.repository.process(null, null, this);
    // The suspended marker is passed back unchanged, which keeps the coroutine paused. Any
    // finished value is wrapped by ResultBox.box before it is returned.
    return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : ResultBox.box(obj);
  }
}
