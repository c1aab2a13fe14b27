/*
 * ProxySelector that answers every non-null URI with a one-element list holding a direct
 * connection, shared through a single static instance.
 */
package proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {
	public static final NoProxySelector instance = new NoProxySelector();

	@Override
	public final List select(URI uri) {
		if (uri == null) {
			throw new IllegalArgumentException("uri must not be null");
		}
		return CollectionsKt.listOf(Proxy.NO_PROXY);
	}

	/**
	 * No failure needs recording, since no proxy is ever selected.
	 */
	@Override
	public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {}
}
