;; The start: does nginx's part and no more. In production nginx-clojure calls system/init once when nginx's JVM
;; starts and system/handler for every request; here the embedded nginx's stand-in (stubs/) serves system/handler.
(require '[com.dorribex.help.server.system :as system]
         '[nginx.clojure.embed :as embed])

(system/init {:io.pedestal.http/interceptors
              [{:enter (fn [{:keys [request] :as context}]
                         (assoc context :response {:status 200
                                                   :body (select-keys request [:uri :json-params :identity])}))}]}
             {})
(println "listening on port" (embed/run-server system/handler {:port 8080}))
@(promise)
