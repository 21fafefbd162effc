/*
 * Subclass of the library's WebSocketServer that routes every overridable method through a map of
 * functions keyed by method name. On each call a method looks up its own name in fnMap; if a
 * function is there, it is invoked with this followed by the call's arguments, and its result is
 * cast to the Java return type; otherwise the superclass implementation runs. Five callbacks,
 * onOpen, onError, onClose, onMessage(String) and onStart, have no superclass fallback and throw
 * UnsupportedOperationException when unmapped, so their entries must be installed through
 * __initClojureFnMappings before the server delivers those events. The map is the only state this
 * class adds, and it can be replaced or extended while the server runs.
 */
package deercreeklabs.tube.server.proxy$org.java_websocket.server;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import org.java_websocket.handshake.ServerHandshakeBuilder;

// Clojure proxy: each method calls the fn mapped under its name, or falls back to the superclass.
public class WebSocketServer$ff19274a
        extends org.java_websocket.server.WebSocketServer
         implements IProxy {
	/**
	 * Maps method-name strings to IFn values and is null until __initClojureFnMappings runs. It is
	 * volatile because every method rereads it on each call, so a map swapped in on one thread is
	 * seen by the server's own threads on their next lookup.
	 */
	private volatile IPersistentMap fnMap;
	
	/**
	 * Each constructor only forwards its arguments to the matching superclass constructor and sets
	 * no map. Until one is installed every lookup misses, because RT.get on a null map yields
	 * null, so each call takes the superclass path or throws.
	 */
	public WebSocketServer$ff19274a(InetSocketAddress address,int decodercount,List drafts,Collection connectionscontainer){
		super(address,decodercount,drafts,connectionscontainer);
	}
	
	public WebSocketServer$ff19274a(InetSocketAddress address,int decodercount,List drafts){
		super(address,decodercount,drafts);
	}
	
	public WebSocketServer$ff19274a(InetSocketAddress address,List drafts){
		super(address,drafts);
	}
	
	public WebSocketServer$ff19274a(){
		super();
	}
	
	public WebSocketServer$ff19274a(InetSocketAddress address){
		super(address);
	}
	
	public WebSocketServer$ff19274a(InetSocketAddress address,int decodercount){
		super(address,decodercount);
	}
	
	
	/**
	 * Replaces the whole map, so functions mapped earlier and absent from m stop being used from
	 * the next call on.
	 */
	public void __initClojureFnMappings(IPersistentMap m){
		fnMap = m;
	}
	
	/**
	 * Merges into the current map rather than replacing it: consing a map onto a persistent map
	 * adds each of its entries, and the new key wins. For example, {"run" f} updated with {"run"
	 * g, "stop" h} becomes {"run" g, "stop" h}. This reads fnMap first, so it relies on the init
	 * call having stored a map.
	 */
	public void __updateClojureFnMappings(IPersistentMap mappings){
		fnMap = (IPersistentMap) fnMap.cons(mappings);
	}
	
	/**
	 * Returns the current persistent map itself; a caller can read it, but the proxy changes only
	 * through the two setters above.
	 */
	public IPersistentMap __getClojureFnMappings(){
		return fnMap;
	}
	
	/**
	 * The lookup key is the bare method name, and the function gets this as its first argument.
	 * Its result is cast to Boolean and unboxed, so it must return true or false; nil or any other
	 * type makes this call throw.
	 */
	public boolean isTcpNoDelay(){
		Object fnObj = RT.get(fnMap, "isTcpNoDelay");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (Boolean) fn.invoke(this);
			}
		else
			{
				return super.isTcpNoDelay();
			}
	}
	
	/**
	 * The function's result is cast to Collection without conversion, so a Clojure vector, list or
	 * set passes, but a Clojure map does not.
	 */
	public Collection connections(){
		Object fnObj = RT.get(fnMap, "connections");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (Collection) fn.invoke(this);
			}
		else
			{
				return super.connections();
			}
	}
	
	/**
	 * Void callbacks like this one discard whatever the function returns; the arguments follow
	 * this in declaration order.
	 */
	public void onWebsocketHandshakeReceivedAsClient(org.java_websocket.WebSocket webSocket,org.java_websocket.handshake.ClientHandshake clientHandshake,org.java_websocket.handshake.ServerHandshake serverHandshake) throws org.java_websocket.exceptions.InvalidDataException{
		Object fnObj = RT.get(fnMap, "onWebsocketHandshakeReceivedAsClient");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket,clientHandshake,serverHandshake);
			}
		else
			{
				super.onWebsocketHandshakeReceivedAsClient(webSocket,clientHandshake,serverHandshake);
			}
	}
	
	/**
	 * Mapping "run" replaces the superclass loop outright, and none of the superclass work runs on
	 * this path.
	 */
	public void run(){
		Object fnObj = RT.get(fnMap, "run");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this);
			}
		else
			{
				super.run();
			}
	}
	
	public void onWebsocketPong(org.java_websocket.WebSocket webSocket,org.java_websocket.framing.Framedata framedata){
		Object fnObj = RT.get(fnMap, "onWebsocketPong");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket,framedata);
			}
		else
			{
				super.onWebsocketPong(webSocket,framedata);
			}
	}
	
	/**
	 * Same Boolean rule as isTcpNoDelay; the function's answer goes back to whatever superclass
	 * code called addConnection.
	 */
	public boolean addConnection(org.java_websocket.WebSocket webSocket){
		Object fnObj = RT.get(fnMap, "addConnection");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (Boolean) fn.invoke(this, webSocket);
			}
		else
			{
				return super.addConnection(webSocket);
			}
	}
	
	public void releaseBuffers(org.java_websocket.WebSocket webSocket) throws java.lang.InterruptedException{
		Object fnObj = RT.get(fnMap, "releaseBuffers");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket);
			}
		else
			{
				super.releaseBuffers(webSocket);
			}
	}
	
	public ByteBuffer createBuffer(){
		Object fnObj = RT.get(fnMap, "createBuffer");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (ByteBuffer) fn.invoke(this);
			}
		else
			{
				return super.createBuffer();
			}
	}
	
	/**
	 * equals and hashCode are looked up under separate keys. Mapping only one of them leaves the
	 * other on superclass behaviour, so equal objects could report different hashes.
	 */
	public boolean equals(Object obj){
		Object fnObj = RT.get(fnMap, "equals");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (Boolean) fn.invoke(this, obj);
			}
		else
			{
				return super.equals(obj);
			}
	}
	
	public void onCloseInitiated(org.java_websocket.WebSocket webSocket,int code,String reason){
		Object fnObj = RT.get(fnMap, "onCloseInitiated");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket,code,reason);
			}
		else
			{
				super.onCloseInitiated(webSocket,code,reason);
			}
	}
	
	public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(org.java_websocket.WebSocket webSocket,org.java_websocket.drafts.Draft draft,org.java_websocket.handshake.ClientHandshake clientHandshake)
			 throws org.java_websocket.exceptions.InvalidDataException{
		Object fnObj = RT.get(fnMap, "onWebsocketHandshakeReceivedAsServer");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (ServerHandshakeBuilder) fn.invoke(this, webSocket,draft,clientHandshake);
			}
		else
			{
				return super.onWebsocketHandshakeReceivedAsServer(webSocket,draft,clientHandshake);
			}
	}
	
	/**
	 * Any Number the function returns is narrowed with intValue, so a Long 42 becomes 42, and
	 * values beyond the int range wrap.
	 */
	public int hashCode(){
		Object fnObj = RT.get(fnMap, "hashCode");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return ((Number) fn.invoke(this)).intValue();
			}
		else
			{
				return super.hashCode();
			}
	}
	
	public void onFragment(org.java_websocket.WebSocket webSocket,org.java_websocket.framing.Framedata framedata){
		Object fnObj = RT.get(fnMap, "onFragment");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket,framedata);
			}
		else
			{
				super.onFragment(webSocket,framedata);
			}
	}
	
	/**
	 * On the superclass path this may throw InterruptedException; a mapped function may throw it
	 * too, since Clojure functions are not bound by checked-exception declarations.
	 */
	public void allocateBuffers(org.java_websocket.WebSocket webSocket) throws java.lang.InterruptedException{
		Object fnObj = RT.get(fnMap, "allocateBuffers");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket);
			}
		else
			{
				super.allocateBuffers(webSocket);
			}
	}
	
	/**
	 * Same Boolean rule as addConnection, so a mapped pair of add and remove functions should
	 * agree on what they report.
	 */
	public boolean removeConnection(org.java_websocket.WebSocket webSocket){
		Object fnObj = RT.get(fnMap, "removeConnection");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (Boolean) fn.invoke(this, webSocket);
			}
		else
			{
				return super.removeConnection(webSocket);
			}
	}
	
	/**
	 * The boolean argument reaches the function boxed as a Boolean.
	 */
	public void setReuseAddr(boolean reuse){
		Object fnObj = RT.get(fnMap, "setReuseAddr");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, reuse);
			}
		else
			{
				super.setReuseAddr(reuse);
			}
	}
	
	/**
	 * All four broadcast overloads look up the same "broadcast" key, so one function has to accept
	 * (this, byte[]), (this, String), (this, String, Collection) and (this, byte[], Collection). A
	 * function with only the two-argument arity throws an arity error when the three-argument
	 * overloads are used.
	 */
	public void broadcast(byte[] bytes){
		Object fnObj = RT.get(fnMap, "broadcast");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, bytes);
			}
		else
			{
				super.broadcast(bytes);
			}
	}
	
	/**
	 * Shares the "stop" key with stop(): the function receives (this, timeout) here, with timeout
	 * boxed as an Integer, and only (this) there.
	 */
	public void stop(int timeout) throws java.lang.InterruptedException{
		Object fnObj = RT.get(fnMap, "stop");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, timeout);
			}
		else
			{
				super.stop(timeout);
			}
	}
	
	public void onWebsocketClosing(org.java_websocket.WebSocket webSocket,int code,String reason,boolean remote){
		Object fnObj = RT.get(fnMap, "onWebsocketClosing");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket,code,reason,remote);
			}
		else
			{
				super.onWebsocketClosing(webSocket,code,reason,remote);
			}
	}
	
	public void stopConnectionLostTimer(){
		Object fnObj = RT.get(fnMap, "stopConnectionLostTimer");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this);
			}
		else
			{
				super.stopConnectionLostTimer();
			}
	}
	
	/**
	 * Same key as stop(int), so mapping "stop" overrides both overloads at once and the function
	 * needs both arities.
	 */
	public void stop() throws java.io.IOException, java.lang.InterruptedException{
		Object fnObj = RT.get(fnMap, "stop");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this);
			}
		else
			{
				super.stop();
			}
	}
	
	public boolean isReuseAddr(){
		Object fnObj = RT.get(fnMap, "isReuseAddr");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (Boolean) fn.invoke(this);
			}
		else
			{
				return super.isReuseAddr();
			}
	}
	
	/**
	 * Text broadcast; the function tells this overload apart from the byte[] one only by the type
	 * of its second argument.
	 */
	public void broadcast(String text){
		Object fnObj = RT.get(fnMap, "broadcast");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, text);
			}
		else
			{
				super.broadcast(text);
			}
	}
	
	public void onWebsocketPing(org.java_websocket.WebSocket webSocket,org.java_websocket.framing.Framedata framedata){
		Object fnObj = RT.get(fnMap, "onWebsocketPing");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket,framedata);
			}
		else
			{
				super.onWebsocketPing(webSocket,framedata);
			}
	}
	
	public void onWebsocketHandshakeSentAsClient(org.java_websocket.WebSocket webSocket,org.java_websocket.handshake.ClientHandshake clientHandshake) throws org.java_websocket.exceptions.InvalidDataException{
		Object fnObj = RT.get(fnMap, "onWebsocketHandshakeSentAsClient");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket,clientHandshake);
			}
		else
			{
				super.onWebsocketHandshakeSentAsClient(webSocket,clientHandshake);
			}
	}
	
	/**
	 * Shares "onMessage" with the String overload below, but unlike that one it falls back to the
	 * superclass when the key is absent. One mapped function receives both kinds of message and
	 * distinguishes them by whether the second argument is a ByteBuffer or a String.
	 */
	public void onMessage(org.java_websocket.WebSocket webSocket,ByteBuffer byteBuffer){
		Object fnObj = RT.get(fnMap, "onMessage");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket,byteBuffer);
			}
		else
			{
				super.onMessage(webSocket,byteBuffer);
			}
	}
	
	/**
	 * The int reaches the function boxed as an Integer; nothing here checks its range.
	 */
	public void setConnectionLostTimeout(int connectionLostTimeout){
		Object fnObj = RT.get(fnMap, "setConnectionLostTimeout");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, connectionLostTimeout);
			}
		else
			{
				super.setConnectionLostTimeout(connectionLostTimeout);
			}
	}
	
	public InetSocketAddress getRemoteSocketAddress(org.java_websocket.WebSocket webSocket){
		Object fnObj = RT.get(fnMap, "getRemoteSocketAddress");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (InetSocketAddress) fn.invoke(this, webSocket);
			}
		else
			{
				return super.getRemoteSocketAddress(webSocket);
			}
	}
	
	/**
	 * Boolean rule as above; the unboxed result is handed back to the superclass code that
	 * reported the connection.
	 */
	public boolean onConnect(java.nio.channels.SelectionKey selectionKey){
		Object fnObj = RT.get(fnMap, "onConnect");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (Boolean) fn.invoke(this, selectionKey);
			}
		else
			{
				return super.onConnect(selectionKey);
			}
	}
	
	public void onWebsocketMessageFragment(org.java_websocket.WebSocket webSocket,org.java_websocket.framing.Framedata framedata){
		Object fnObj = RT.get(fnMap, "onWebsocketMessageFragment");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket,framedata);
			}
		else
			{
				super.onWebsocketMessageFragment(webSocket,framedata);
			}
	}
	
	/**
	 * The result is cast to List unchanged, so a Clojure vector or list is accepted.
	 */
	public List getDraft(){
		Object fnObj = RT.get(fnMap, "getDraft");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (List) fn.invoke(this);
			}
		else
			{
				return super.getDraft();
			}
	}
	
	public String toString(){
		Object fnObj = RT.get(fnMap, "toString");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (String) fn.invoke(this);
			}
		else
			{
				return super.toString();
			}
	}
	
	/**
	 * The function's String goes back as is; nil from the function comes back as null.
	 */
	public String getFlashPolicy(org.java_websocket.WebSocket webSocket) throws org.java_websocket.exceptions.InvalidDataException{
		Object fnObj = RT.get(fnMap, "getFlashPolicy");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (String) fn.invoke(this, webSocket);
			}
		else
			{
				return super.getFlashPolicy(webSocket);
			}
	}
	
	/**
	 * Third broadcast overload: two arguments after this, a String then the target clients.
	 */
	public void broadcast(String text,Collection clients){
		Object fnObj = RT.get(fnMap, "broadcast");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, text,clients);
			}
		else
			{
				super.broadcast(text,clients);
			}
	}
	
	/**
	 * The only method whose function result is returned without a cast, so any object the function
	 * yields becomes the clone.
	 */
	public Object clone() throws java.lang.CloneNotSupportedException{
		Object fnObj = RT.get(fnMap, "clone");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return  fn.invoke(this);
			}
		else
			{
				return super.clone();
			}
	}
	
	public void setTcpNoDelay(boolean tcpNoDelay){
		Object fnObj = RT.get(fnMap, "setTcpNoDelay");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, tcpNoDelay);
			}
		else
			{
				super.setTcpNoDelay(tcpNoDelay);
			}
	}
	
	/**
	 * Cast to InetSocketAddress; a nil result comes back as null.
	 */
	public InetSocketAddress getAddress(){
		Object fnObj = RT.get(fnMap, "getAddress");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (InetSocketAddress) fn.invoke(this);
			}
		else
			{
				return super.getAddress();
			}
	}
	
	public void startConnectionLostTimer(){
		Object fnObj = RT.get(fnMap, "startConnectionLostTimer");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this);
			}
		else
			{
				super.startConnectionLostTimer();
			}
	}
	
	/**
	 * Takes the concrete WebSocketImpl rather than the WebSocket interface, so a mapped function
	 * receives that type.
	 */
	public void queue(org.java_websocket.WebSocketImpl webSocketImpl) throws java.lang.InterruptedException{
		Object fnObj = RT.get(fnMap, "queue");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocketImpl);
			}
		else
			{
				super.queue(webSocketImpl);
			}
	}
	
	/**
	 * Mapping "start" replaces how the server is launched; the superclass start is skipped
	 * entirely on that path.
	 */
	public void start(){
		Object fnObj = RT.get(fnMap, "start");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this);
			}
		else
			{
				super.start();
			}
	}
	
	public void onWebsocketCloseInitiated(org.java_websocket.WebSocket webSocket,int code,String reason){
		Object fnObj = RT.get(fnMap, "onWebsocketCloseInitiated");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket,code,reason);
			}
		else
			{
				super.onWebsocketCloseInitiated(webSocket,code,reason);
			}
	}
	
	/**
	 * Same intValue narrowing as hashCode: a Long 60 returned by the function becomes 60.
	 */
	public int getConnectionLostTimeout(){
		Object fnObj = RT.get(fnMap, "getConnectionLostTimeout");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return ((Number) fn.invoke(this)).intValue();
			}
		else
			{
				return super.getConnectionLostTimeout();
			}
	}
	
	public InetSocketAddress getLocalSocketAddress(org.java_websocket.WebSocket webSocket){
		Object fnObj = RT.get(fnMap, "getLocalSocketAddress");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return (InetSocketAddress) fn.invoke(this, webSocket);
			}
		else
			{
				return super.getLocalSocketAddress(webSocket);
			}
	}
	
	/**
	 * Same narrowing; a returned Double such as 8080.0 also becomes 8080.
	 */
	public int getPort(){
		Object fnObj = RT.get(fnMap, "getPort");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				return ((Number) fn.invoke(this)).intValue();
			}
		else
			{
				return super.getPort();
			}
	}
	
	/**
	 * Fourth broadcast overload, (this, byte[], Collection), handled by the same function as the
	 * other three.
	 */
	public void broadcast(byte[] bytes,Collection clients){
		Object fnObj = RT.get(fnMap, "broadcast");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, bytes,clients);
			}
		else
			{
				super.broadcast(bytes,clients);
			}
	}
	
	/**
	 * Gets four arguments after this, including the remote flag boxed as a Boolean.
	 */
	public void onClosing(org.java_websocket.WebSocket webSocket,int code,String reason,boolean remote){
		Object fnObj = RT.get(fnMap, "onClosing");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				fn.invoke(this, webSocket,code,reason,remote);
			}
		else
			{
				super.onClosing(webSocket,code,reason,remote);
			}
	}
	/**
	 * This callback has no superclass default, so an unmapped "onOpen" throws
	 * UnsupportedOperationException on the thread delivering the event instead of being ignored.
	 * The return after invoke ends the method, so the throw is reached only when the lookup
	 * misses.
	 */
	public void onOpen(org.java_websocket.WebSocket webSocket,org.java_websocket.handshake.ClientHandshake clientHandshake){
		Object fnObj = RT.get(fnMap, "onOpen");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				 fn.invoke(this, webSocket,clientHandshake);
				 return;
			}
		else
			{
			throw new UnsupportedOperationException("onOpen");
			}
	}
	/**
	 * Same no-fallback rule: without an "onError" entry, reporting an error itself ends in
	 * UnsupportedOperationException.
	 */
	public void onError(org.java_websocket.WebSocket webSocket,Exception ex){
		Object fnObj = RT.get(fnMap, "onError");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				 fn.invoke(this, webSocket,ex);
				 return;
			}
		else
			{
			throw new UnsupportedOperationException("onError");
			}
	}
	/**
	 * Same no-fallback rule as onOpen; the function receives the close code, the reason and the
	 * remote flag after the socket.
	 */
	public void onClose(org.java_websocket.WebSocket webSocket,int code,String reason,boolean remote){
		Object fnObj = RT.get(fnMap, "onClose");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				 fn.invoke(this, webSocket,code,reason,remote);
				 return;
			}
		else
			{
			throw new UnsupportedOperationException("onClose");
			}
	}
	/**
	 * The text overload under the shared "onMessage" key; a map holding only a binary handler
	 * still routes text here, so that function must accept a String second argument.
	 */
	public void onMessage(org.java_websocket.WebSocket webSocket,String message){
		Object fnObj = RT.get(fnMap, "onMessage");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				 fn.invoke(this, webSocket,message);
				 return;
			}
		else
			{
			throw new UnsupportedOperationException("onMessage");
			}
	}
	/**
	 * This callback has no fallback either, so the map needs an "onStart" entry before the server
	 * starts, or this method throws UnsupportedOperationException.
	 */
	public void onStart(){
		Object fnObj = RT.get(fnMap, "onStart");
		if(fnObj != null)
			{
				IFn fn = (IFn) fnObj;
				 fn.invoke(this);
				 return;
			}
		else
			{
			throw new UnsupportedOperationException("onStart");
			}
	}
}
