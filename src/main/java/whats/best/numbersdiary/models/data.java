/*
 * Holds one person's fields, which the constructor sets once; there are no setters, so the getters
 * only ever read those values.
 */
package whats.best.numbersdiary.models;

import java.io.Serializable;

/**
 * One entry of the grid. It travels between the screens as the "info" extra, so it is
 * Serializable.
 */
public class data implements Serializable {
    private String name;
    /**
     * Kept as text, like age, so the tests compare it exactly as shown, e.g. "9000000002".
     */
    private String number;
    private String city;
    /**
     * A drawable resource id; the tests compare it with the resource that the shown ImageView was
     * created from.
     */
    private int img_id;
    private String age;
    private String hobby;

    public data(String name, String number, String city, int img_id, String age, String hobby) {
        this.name = name;
        this.number = number;
        this.city = city;
        this.img_id = img_id;
        this.age = age;
        this.hobby = hobby;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getCity() {
        return city;
    }

    public int getImg_id() {
        return img_id;
    }

    public String getAge() {
        return age;
    }

    public String getHobby() {
        return hobby;
    }
}
