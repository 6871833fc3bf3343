/*
 * Gson reply model holding only the status field; Lombok generates getStatus().
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class Response {

    @Getter
    @SerializedName("status")
    private Integer status;
}
