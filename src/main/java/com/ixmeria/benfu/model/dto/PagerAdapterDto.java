/*
 * Holds an integer id and a name string in public, mutable fields.
 */
package com.ixmeria.benfu.model.dto;

public class PagerAdapterDto {
    public int id;
    public String name;

    public PagerAdapterDto(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
