;; Stand-in for Pedestal's io.pedestal.http (not served by any registry here): the members this project calls.
(ns io.pedestal.http)

(defn create-server
  "Runs the ::chain-provider on the service map, then the ::type server fn, and keeps the server and its
  start and stop fns."
  [service-map]
  (let [service-map ((::chain-provider service-map) service-map)
        {:keys [server start-fn stop-fn]} ((::type service-map) service-map {:port (::port service-map)})]
    (assoc service-map ::server server ::start-fn start-fn ::stop-fn stop-fn)))

(defn start [service-map]
  ((::start-fn service-map))
  service-map)

(defn stop [service-map]
  ((::stop-fn service-map))
  service-map)
