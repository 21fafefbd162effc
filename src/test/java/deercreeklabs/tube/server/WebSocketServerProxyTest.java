/*
 * Tests a Clojure proxy over java_websocket's WebSocketServer: the proxy form must yield the
 * imported proxy class, mapped fns must serve real client traffic, init-proxy and update-proxy
 * must replace or merge the fn map, overloads must reach multi-arity fns, and unmapped abstract
 * callbacks must throw. The helpers build on each other: eval runs forms in the proxy's namespace,
 * serve builds a recording echo server with it, connect opens a client and waits for its open
 * event, and take bounds every wait at ten seconds.
 */
package deercreeklabs.tube.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;

import deercreeklabs.tube.server.proxy$org.java_websocket.server.WebSocketServer$ff19274a;

public class WebSocketServerProxyTest {
	/** Evaluates Clojure forms in the namespace whose proxy over WebSocketServer is the compiled class. */
	static Object eval(String forms) {
		// The ns form goes first so WebSocketServer and InetSocketAddress resolve unqualified;
		// load-string returns the value of the last form, which is the proxy or fn built from
		// forms.
		return Clojure.var("clojure.core", "load-string").invoke(
				"(ns deercreeklabs.tube.server (:import [org.java_websocket.server WebSocketServer] [java.net InetSocketAddress]))"
						+ forms);
	}

	/** A server on 127.0.0.1 that puts what its callbacks see on the events queue and echoes text back. */
	static WebSocketServer serve(BlockingQueue<Object> events, int port) {
		// The evaluated form is a fn over events and port, so each server records into its own
		// queue; port 0 lets the OS pick a free port, and broadcast only calls proxy-super so that
		// path gets exercised.
		return (WebSocketServer) ((IFn) eval("(fn [events port]"
				+ " (proxy [WebSocketServer] [(InetSocketAddress. \"127.0.0.1\" (int port))]"
				+ "  (onStart [] (.add events \"start\"))"
				+ "  (onOpen [conn handshake] (.add events (str \"open \" (.getResourceDescriptor handshake))))"
				+ "  (onMessage [conn message] (.add events message) (when (string? message) (.send conn (str \"echo \" message))))"
				+ "  (onClose [conn code reason remote] (.add events (str \"close \" remote)))"
				+ "  (onError [conn ex] (.add events ex))"
				+ "  (broadcast [message] (proxy-super broadcast message))))")).invoke(events, port);
	}

	static WebSocketClient connect(int port, BlockingQueue<Object> heard) throws Exception {
		// Client-side events go to heard, with the fixed marker "open" consumed by the assert
		// below.
		WebSocketClient client = new WebSocketClient(new URI("ws://127.0.0.1:" + port + "/tube")) {
			public void onOpen(ServerHandshake handshake) { heard.add("open"); }
			public void onMessage(String message) { heard.add(message); }
			public void onClose(int code, String reason, boolean remote) { heard.add("closed"); }
			public void onError(Exception ex) { heard.add(ex); }
		};
		client.connect();
		// Blocking here until onOpen fires means callers never send on a client that is still
		// connecting.
		assertEquals("open", take(heard));
		return client;
	}

	static Object take(BlockingQueue<Object> queue) throws InterruptedException {
		// poll gives null after ten seconds, which assertNotNull turns into a failure instead of a
		// hung test.
		Object item = queue.poll(10, TimeUnit.SECONDS);
		assertNotNull("timed out", item);
		return item;
	}

	@Test
	public void proxyLoadsTheCompiledClassAndPassesConstructorArguments() {
		Object server = eval("(proxy [WebSocketServer] [(InetSocketAddress. \"127.0.0.1\" 0)])");
		assertSame(WebSocketServer$ff19274a.class, server.getClass());
		// The constructor argument reaches WebSocketServer unchanged; port 0 is still reported
		// because the server was never started.
		assertEquals(new InetSocketAddress("127.0.0.1", 0), ((WebSocketServer) server).getAddress());
	}

	@Test
	public void servesThroughMappedFns() throws Exception {
		BlockingQueue<Object> events = new LinkedBlockingQueue<>(), heard = new LinkedBlockingQueue<>();
		WebSocketServer server = serve(events, 0);
		server.start();
		try {
			// start runs the server on its own thread, so waiting for "start" ensures the port is
			// bound before getPort is read.
			assertEquals("start", take(events));
			WebSocketClient client = connect(server.getPort(), heard);
			client.send("a");
			client.send("b");
			// The binary frame reaches onMessage as a ByteBuffer and, not being a string, is not
			// echoed, so heard gets only two replies.
			client.send(new byte[] { 1, 2, 3 });
			assertEquals("echo a", take(heard));
			assertEquals("echo b", take(heard));
			client.close();
			// Server events are read after the close so all five are queued, in order: open with
			// the path, both texts, the bytes, then close with remote true because the client
			// closed.
			assertEquals("open /tube", take(events));
			assertEquals("a", take(events));
			assertEquals("b", take(events));
			assertEquals(ByteBuffer.wrap(new byte[] { 1, 2, 3 }), take(events));
			assertEquals("close true", take(events));

			BlockingQueue<Object> second = new LinkedBlockingQueue<>();
			serve(second, server.getPort()).start();
			// Binding the same port again fails, and the server reports that through onError as a
			// BindException.
			assertTrue(take(second) instanceof BindException);
		} finally {
			server.stop();
		}
	}

	@Test
	public void proxyFunctionsReplaceMergeAndReportTheFnMap() {
		IFn initProxy = Clojure.var("clojure.core", "init-proxy");
		IFn updateProxy = Clojure.var("clojure.core", "update-proxy");
		IFn proxyMappings = Clojure.var("clojure.core", "proxy-mappings");
		WebSocketServer server = (WebSocketServer) eval(
				"(proxy [WebSocketServer] [(InetSocketAddress. \"127.0.0.1\" 0)] (toString [] \"first\") (getPort [] 1))");

		// init-proxy replaces the whole map, so getPort loses its mapping and the unstarted
		// superclass reports 0.
		initProxy.invoke(server, eval("{\"toString\" (fn [this] \"second\")}"));
		assertEquals("second", server.toString());
		assertEquals(0, server.getPort());

		// update-proxy merges, so the earlier toString mapping survives.
		updateProxy.invoke(server, eval("{\"getPort\" (fn [this] 2)}"));
		assertEquals("second", server.toString());
		assertEquals(2, server.getPort());

		// A nil mapping falls back to Object.toString, giving class name @ hash, yet the key stays
		// in the map with a nil value.
		updateProxy.invoke(server, eval("{\"toString\" nil}"));
		assertTrue(server.toString().startsWith(WebSocketServer$ff19274a.class.getName() + "@"));
		Map<?, ?> mappings = (Map<?, ?>) proxyMappings.invoke(server);
		assertEquals(new HashSet<>(Arrays.asList("toString", "getPort")), mappings.keySet());
		assertNull(mappings.get("toString"));
	}

	@Test
	public void anyMethodCanBeTakenOverAndItsResultIsConverted() throws Exception {
		List<Object> calls = new ArrayList<>();
		// Multi-arity fns catch overloads: String and byte[] broadcasts share an arity, as do the
		// two-argument forms, and stop() and stop(int) map to separate arities.
		WebSocketServer server = (WebSocketServer) ((IFn) eval("(fn [calls]"
				+ " (proxy [WebSocketServer] [(InetSocketAddress. \"127.0.0.1\" 0)]"
				+ "  (getPort [] 8123)"
				+ "  (isTcpNoDelay [] true)"
				+ "  (broadcast ([message] (.add calls [message])) ([message to] (.add calls [message to])))"
				+ "  (stop ([] (.add calls [])) ([timeout] (.add calls [timeout])))))")).invoke(calls);
		byte[] bytes = { 7 };
		List<org.java_websocket.WebSocket> to = Collections.emptyList();

		// The fn returns a Clojure long and a boolean, which the proxy converts to the int and
		// boolean return types.
		assertEquals(8123, server.getPort());
		assertTrue(server.isTcpNoDelay());
		server.broadcast("text");
		server.broadcast(bytes);
		server.broadcast("text", to);
		server.broadcast(bytes, to);
		server.stop();
		server.stop(5);
		// Arrays.asList(bytes) holds the same array that was passed in, so the comparison matches
		// that broadcast's recorded argument.
		assertEquals(Arrays.asList(Arrays.asList("text"), Arrays.asList(bytes), Arrays.asList("text", to),
				Arrays.asList(bytes, to), Arrays.asList(), Arrays.asList(5)), calls);
	}

	@Test
	public void unmappedMethodsAndProxySuperKeepWebSocketServerBehaviour() throws Exception {
		BlockingQueue<Object> events = new LinkedBlockingQueue<>(), heard = new LinkedBlockingQueue<>();
		WebSocketServer server = serve(events, 0);
		server.start();
		assertEquals("start", take(events));
		// Unmapped getPort falls through to the superclass and reports the port the OS chose.
		assertTrue(server.getPort() > 0);
		connect(server.getPort(), heard);
		// Waiting for the server's open event ensures the connection is counted before
		// connections() is read.
		take(events);
		assertEquals(1, server.connections().size());
		// The proxy-super call reaches WebSocketServer's broadcast, which sends to the one open
		// client.
		server.broadcast("to all");
		assertEquals("to all", take(heard));
		server.stop();
		assertEquals("closed", take(heard));
	}

	@Test
	public void unmappedAbstractCallbacksThrowNamingTheMethod() {
		// No fns are mapped, so each abstract callback throws UnsupportedOperationException whose
		// message is the method name.
		WebSocketServer server = (WebSocketServer) eval("(proxy [WebSocketServer] [(InetSocketAddress. \"127.0.0.1\" 0)])");
		Runnable[] calls = { () -> server.onOpen(null, null), () -> server.onError(null, null),
				() -> server.onClose(null, CloseFrame.NORMAL, "", false), () -> server.onMessage(null, "text"), server::onStart };
		String[] names = { "onOpen", "onError", "onClose", "onMessage", "onStart" };
		for (int i = 0; i < calls.length; i++) {
			try {
				calls[i].run();
				// fail throws AssertionError, which the catch below does not take, so a callback
				// that returns normally fails the test.
				fail(names[i] + " did not throw");
			} catch (UnsupportedOperationException expected) {
				assertEquals(names[i], expected.getMessage());
			}
		}
	}
}
