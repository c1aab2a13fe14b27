package app.tracking.service;

import listener.SessionListener;

import request.SessionRequest;
import request.SessionResult;

import session.Session;

import stream.RequestStream;

/**
 * Session lifecycle: start, then finish or cancel; a listener receives events, and each request
 * yields a stream.
 */
public interface TrackingSession {
   void cancel();

   long computeLength(SessionRequest request);

   SessionResult fetchResult(boolean flag);

   Session getSession();

   void setListener(SessionListener listener);

   void start();

   void finish();

   RequestStream createRequest(SessionRequest request);
}
