/*
 * Holds the suspended state of WeatherRepository.refresh between resumptions: saved float and long
 * values, the value delivered on resume, and the label that records progress.
 */
package app.weather;

public final class FetchWeatherContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public float savedFloat;
    public long savedLong;
    public Object result;
    public int label;
    public final WeatherRepository repository;

    public FetchWeatherContinuation(WeatherRepository weatherRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters refresh with this object as its continuation, so refresh can recognise the
        // flagged label and pick up its saved state.
        return this.repository.refresh(0.0d, 0.0d, 0.0f, this);
    }
}
