;; Stand-in for Pedestal's io.pedestal.interceptor.chain (not served by any registry here): execute.
(ns io.pedestal.interceptor.chain)

(defn- run [context f & args]
  (try
    (apply f context args)
    (catch Exception e
      (assoc context ::error e))))

(defn execute
  "Runs the interceptors' :enter in order until a :response is set, then the entered ones' :leave in reverse.
  An exception goes to the nearest entered :error, (fn [context ex]), and leaving goes on from there;
  unhandled, it is thrown."
  [context interceptors]
  (loop [context context, [interceptor & more] (seq interceptors), entered ()]
    (if (and interceptor (not (:response context)) (not (::error context)))
      (recur (if-let [enter (:enter interceptor)] (run context enter) context) more (cons interceptor entered))
      (let [context (reduce (fn [context {:keys [leave error]}]
                              (if-let [ex (::error context)]
                                (if error (run (dissoc context ::error) error ex) context)
                                (if leave (run context leave) context)))
                            context entered)]
        (if-let [ex (::error context)]
          (throw ex)
          context)))))
