package com.torlanix.data.model.shoppingcart.v4;

/**
 * TemperatureTypeDef values as the server sends them.
 */
public enum TemperatureTypeDef {
    Freezer,
    FreezerTemperature,
    NormalTemperature,
    Nothing,
    Refrigerator,
    RefrigeratorTemperature;
}
