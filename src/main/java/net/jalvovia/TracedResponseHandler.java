/*
 * Wraps an Apache HttpClient ResponseHandler. Before the wrapped handler sees a response, it
 * writes the elapsed time, status code and any known length and content type to an
 * HttpMetricRecorder, then builds the record.
 */
package net.jalvovia;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import metrics.HttpMetricRecorder;

import timing.StartTimer;

public final class TracedResponseHandler implements ResponseHandler
{
    public final ResponseHandler handler;
    public final StartTimer timer;
    public final HttpMetricRecorder metrics;

    public TracedResponseHandler(ResponseHandler handler, StartTimer timer, HttpMetricRecorder metrics)
    {
        this.handler = handler;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public Object handleResponse(HttpResponse response) throws IOException
    {
        StartTimer timer = this.timer;
        HttpMetricRecorder metrics = this.metrics;
        
        long responseTime = timer.elapsed();
        metrics.setResponseCompletedTime(responseTime);

        int responseCode = response.getStatusLine().getStatusCode();
        metrics.setResponseCode(responseCode);

        // Length and type are set only when ThrottledCallAction returns non-null values; otherwise
        // those fields stay unset.
        Long size = ThrottledCallAction.getContentLength(response);
        if (size != null)
        {
            metrics.setPayloadSize(size);
        }

        String type = ThrottledCallAction.getContentType(response);
        if (type != null)
        {
            metrics.setContentType(type);
        }

        // build runs before delegation, so the metrics are recorded even if the wrapped handler
        // then throws.
        metrics.build();
        return handler.handleResponse(response);
    }
}
