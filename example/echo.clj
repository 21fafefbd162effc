;; Echo server: a proxy over WebSocketServer in this namespace is the compiled class.
;; Listens on the port given on the command line, 8080 when none is given.
(ns deercreeklabs.tube.server
  (:import [org.java_websocket.server WebSocketServer]
           [java.net InetSocketAddress]))

(def port (Integer/parseInt (or (first *command-line-args*) "8080")))

(.start
 (proxy [WebSocketServer] [(InetSocketAddress. port)]
   (onStart [] (println "listening on port" (.getPort this) "as" (.getName (class this))))
   (onOpen [conn handshake] (println "open" (str (.getRemoteSocketAddress conn))))
   (onMessage [conn message] (.send conn message))
   (onClose [conn code reason remote] (println "close" code reason))
   (onError [conn ex] (println "error" (str ex)))))
