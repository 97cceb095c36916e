package com.dorribex.help.server.nginx;

// The interface of the protocol IServiceMap
public interface IServiceMap {
    Object service_map();
}
