/*
 * One survey answer for Gson to serialize: the answered question id paired with the chosen answer
 * id, both fixed at construction.
 */
package ir.braderix.robinfood.models;

import com.google.gson.annotations.SerializedName;

public class SurveyJson {

    @SerializedName("questionId")
    private int questionId;

    @SerializedName("answerId")
    private int answerId;


    public SurveyJson(int questionId, int answerId) {
        this.questionId = questionId;
        this.answerId = answerId;
    }
}
