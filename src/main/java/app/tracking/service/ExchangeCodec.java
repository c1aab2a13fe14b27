package app.tracking.service;

import okhttp3.Request;

import okhttp3.Response;

import okhttp3.internal.connection.RealConnection;

import okio.Source;

/**
 * OkHttp's exchange codec: writes a request's headers, flushes and finishes the request, reads the
 * response headers and opens the response body as a source, or cancels the exchange.
 */
public interface ExchangeCodec {
   void cancel();

   long reportedContentLength(Response response);

   Response.Builder readResponseHeaders(boolean expectContinue);

   RealConnection getConnection();

   void writeRequestHeaders(Request request);

   void flushRequest();

   void finishRequest();

   Source openResponseBodySource(Response response);
}
