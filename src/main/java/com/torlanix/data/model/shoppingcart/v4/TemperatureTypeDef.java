package com.torlanix.data.model.shoppingcart.v4;

/**
 * TemperatureTypeDef values as the server sends them.
 */
public enum TemperatureTypeDef {
    Freezer,
    FreezerTemperature,
    NormalTemperature,
    Normal,
    Nothing,
    Refrigerator,
    RefrigeratorTemperature;

    /**
     * The constant of that name, or null for null or an unknown name.
     */
    public static TemperatureTypeDef from(String name) {
        for (TemperatureTypeDef value : values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
