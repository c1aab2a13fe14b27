package app.tracking.service;

import okhttp3.Request;

import okhttp3.Response;

import okhttp3.internal.connection.RealConnection;

import okio.Source;

/**
 * Session lifecycle: start, then finish or cancel; a listener receives events, and each request
 * yields a stream.
 */
public interface TrackingSession {
   void cancel();

   long computeLength(Response request);

   Response.Builder fetchResult(boolean flag);

   RealConnection getSession();

   void setListener(Request listener);

   void start();

   void finish();

   Source createRequest(Response request);
}
