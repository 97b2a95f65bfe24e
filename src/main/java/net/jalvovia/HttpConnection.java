/*
 * Wraps an HttpURLConnection, forwards each call to it, and fills an HttpMetricRecorder with the
 * URL, method, start time, response time, status code, content type and payload size. The two long
 * fields work as set-once latches. connectTime is set by whichever of connect or
 * recordRequestMethod runs first, and responseTime by the first of getResponseCode or
 * getResponseMessage. Stream results are wrapped in metered streams that receive the same recorder
 * and timer, while non-stream content calls metrics.build() at once. Failed I/O calls are passed
 * to LogMessageBuilder.logError and the same exception is rethrown.
 */
package net.jalvovia;

import com.google.protobuf.n_2;

import logging.Logger2;

import metrics.HttpMetricRecorder;

import proto.TimingProto;

import reporting.LogMessageBuilder;

import timing.StartTimer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class HttpConnection
{
    public static final Logger2 log = Logger2.getInstance();

    public final HttpURLConnection connection;
    public final HttpMetricRecorder metrics;

    public final StartTimer timer;

    /**
     * -1 means not yet recorded; any other value is the timer's start time captured on first use.
     */
    public long connectTime = -1;
    /**
     * Stays -1 until the first getResponseCode or getResponseMessage call stores the elapsed time;
     * later calls keep that first value.
     */
    public long responseTime = -1;

    public HttpConnection(HttpURLConnection connection, StartTimer timer, HttpMetricRecorder metrics)
    {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        
        // The URL is recorded at construction, so the recorder has it even if connect is never
        // called.
        metrics.setUrl(connection.getURL().toString());
    }

    public void connect() throws IOException
    {
        // The timer is reset only on first use, so later calls keep the original start. Calling
        // connect after the stream methods have run does not move it.
        if (connectTime == -1)
        {
            timer.reset();
            connectTime = timer.startTime;
            metrics.setRequestStartTime(connectTime);
        }

        try
        {
            connection.connect();
        }
        catch (IOException exception)
        {
            // The recorder is passed twice to logError, and the original exception is rethrown so
            // callers still see the failure.
            LogMessageBuilder.logError(timer, metrics, metrics);
            throw exception;
        }
    }

    public Object getContent() throws IOException
    {
        StartTimer timer = this.timer;
        
        // Records the start time and method even when the caller skipped connect.
        recordRequestMethod();
        // The status read sits before the try, so an IOException from it propagates without
        // reaching logError.
        metrics.setResponseCode(connection.getResponseCode());

        Object result;
        try
        {
            result = connection.getContent();
        }
        catch (IOException exception)
        {
            LogMessageBuilder.logError(timer, metrics, metrics);
            throw exception;
        }

        // A stream body hands the recorder and timer to MeteredInputStream instead of building
        // now. Any other content object records the reported length and elapsed time and calls
        // build immediately.
        if (result instanceof InputStream)
        {
            metrics.setContentType(connection.getContentType());
            result = new MeteredInputStream((InputStream) result, metrics, timer);
        }
        else
        {
            metrics.setContentType(connection.getContentType());
            metrics.setPayloadSize(connection.getContentLength());
            metrics.setResponseCompletedTime(timer.elapsed());
            metrics.build();
        }

        return result;
    }

    public Object getContent(Class[] classes) throws IOException
    {
        StartTimer timer = this.timer;
        
        recordRequestMethod();
        metrics.setResponseCode(connection.getResponseCode());

        Object result;
        try
        {
            result = connection.getContent(classes);
        }
        catch (IOException exception)
        {
            LogMessageBuilder.logError(timer, metrics, metrics);
            throw exception;
        }

        if (result instanceof InputStream)
        {
            metrics.setContentType(connection.getContentType());
            result = new MeteredInputStream((InputStream) result, metrics, timer);
        }
        else
        {
            metrics.setContentType(connection.getContentType());
            metrics.setPayloadSize(connection.getContentLength());
            metrics.setResponseCompletedTime(timer.elapsed());
            metrics.build();
        }

        return result;
    }

    public InputStream getErrorStream()
    {
        HttpURLConnection connection = this.connection;
        HttpMetricRecorder metrics = this.metrics;
        StartTimer timer = this.timer;
        
        recordRequestMethod();

        // Unlike the other getters, this one throws nothing. A failure to read the status is only
        // logged at debug level, and a null error stream is returned as null without wrapping.
        try
        {
            metrics.setResponseCode(connection.getResponseCode());
        }
        catch (IOException exception)
        {
            log.debug("IOException thrown trying to obtain the response code");
        }

        InputStream result = connection.getErrorStream();
        if (result != null)
        {
            result = new MeteredInputStream(result, metrics, timer);
        }

        return result;
    }

    public InputStream getInputStream() throws IOException
    {
        StartTimer timer = this.timer;
        
        recordRequestMethod();
        metrics.setResponseCode(connection.getResponseCode());
        // The content type is read before the body is opened. As in getContent, the status read
        // sits outside the logError handler.
        metrics.setContentType(connection.getContentType());

        InputStream result;
        
        try
        {
            result = connection.getInputStream();
        }
        catch (IOException exception)
        {
            LogMessageBuilder.logError(timer, metrics, metrics);
            throw exception;
        }

        if (result != null)
        {
            result = new MeteredInputStream(result, metrics, timer);
        }

        return result;
    }

    public OutputStream getOutputStream() throws IOException
    {
        // There is no recordRequestMethod call here, so opening the output stream alone sets
        // neither start time nor method. MeteredOutputStream receives the recorder and timer.
        StartTimer timer = this.timer;
        HttpMetricRecorder metrics = this.metrics;

        OutputStream result;
        
        try
        {
            result = connection.getOutputStream();
        }
        catch (IOException exception)
        {
            LogMessageBuilder.logError(timer, metrics, metrics);
            throw exception;
        }

        if (result != null)
        {
            result = new MeteredOutputStream(result, metrics, timer);
        }

        return result;
    }

    public int getResponseCode() throws IOException
    {
        recordRequestMethod();

        long responseTime = this.responseTime;
        StartTimer timer = this.timer;
        HttpMetricRecorder metrics = this.metrics;
        
        // Only the first status query stores a response time. It is the timer's elapsed value,
        // written into the recorder's builder through TimingProto.setResponseTime.
        if (responseTime == -1)
        {
            responseTime = timer.elapsed();
            this.responseTime = responseTime;
            n_2 builder = metrics.builder;
            builder.l();
            TimingProto.setResponseTime((TimingProto) builder.b, responseTime);
        }

        try
        {
            int result = connection.getResponseCode();
            metrics.setResponseCode(result);
            return result;
        }
        catch (IOException exception)
        {
            LogMessageBuilder.logError(timer, metrics, metrics);
            throw exception;
        }
    }

    public String getResponseMessage() throws IOException
    {        
        HttpURLConnection connection = this.connection;

        recordRequestMethod();

        long responseTime = this.responseTime;
        StartTimer timer = this.timer;
        HttpMetricRecorder metrics = this.metrics;
        
        if (responseTime == -1)
        {
            responseTime = timer.elapsed();
            this.responseTime = responseTime;
            n_2 builder = metrics.builder;
            builder.l();
            TimingProto.setResponseTime((TimingProto) builder.b, responseTime);
        }

        try
        {
            String result = connection.getResponseMessage();
            // Also records the status code, so a caller that asks only for the message still gets
            // the code into the metrics.
            metrics.setResponseCode(connection.getResponseCode());
            return result;
        }
        catch (IOException exception)
        {
            LogMessageBuilder.logError(timer, metrics, metrics);
            throw exception;
        }
    }

    // Records the start time on first use, then the request method (POST when output is enabled, else GET)
    public void recordRequestMethod()
    {
        if (connectTime == -1)
        {
        	StartTimer timer = this.timer;
        	
            timer.reset();
            long connectTime = timer.startTime;
            this.connectTime = connectTime;
            metrics.setRequestStartTime(connectTime);
        }

        HttpURLConnection connection = this.connection;
        
        // An explicit request method from the connection takes priority; the POST/GET fallback
        // applies only when it returns null.
        String requestMethod = connection.getRequestMethod();

        if (requestMethod != null)
        {
            metrics.setHttpMethod(requestMethod);
        }
        else if (connection.getDoOutput())
        {
            metrics.setHttpMethod("POST");
        }
        else
        {
            metrics.setHttpMethod("GET");
        }
    }
    
    /**
     * equals, hashCode and toString all delegate straight to the wrapped connection.
     */
    @Override
    public boolean equals(Object obj)
    {
    	return connection.equals(obj);
    }
    
    @Override
    public int hashCode()
    {
    	return connection.hashCode();
    }
    
    @Override
    public String toString()
    {
    	return connection.toString();
    }
}
