;; Stand-in for Pedestal's io.pedestal.http.body-params (not served by any registry here): body-params.
(ns io.pedestal.http.body-params)

(defn body-params
  "An interceptor that applies to the request the first parser whose regex matches its :content-type."
  [parser-map]
  {:enter (fn [context]
            (let [content-type (get-in context [:request :content-type])
                  parser (some (fn [[regex parser]] (when (and content-type (re-find regex content-type)) parser)) parser-map)]
              (if parser
                (update context :request parser)
                context)))})
