/*
 * Gson target for a page of received resumes: data holds the entries and next_page_url the next
 * page's address. Each DataBean field takes the JSON key of the same name.
 */
package com.quavira.ywkjee.model;

import java.util.List;

/**
 * 收到的简历
 */
public class ReceiveResumePOJO {
  private String next_page_url;
  private List<DataBean> data;

  public String getNext_page_url() {
    return next_page_url;
  }

  public List<DataBean> getData() {
    return data;
  }

  public static class DataBean {
    private int id;
    private String name;
    private int sex;
    /**
     * Kept as text and shown exactly as sent, so any unit comes along with the value.
     */
    private String age;
    private String education_name;
    private String job_title;
    private String avatar;
    /**
     * 1 marks an already invited candidate, for whom the adapter hides the invite button; a
     * missing key reads as 0.
     */
    private int is_invite;

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public int getSex() {
      return sex;
    }

    public String getAge() {
      return age;
    }

    public String getEducation_name() {
      return education_name;
    }

    public String getJob_title() {
      return job_title;
    }

    public String getAvatar() {
      return avatar;
    }

    public int getIs_invite() {
      return is_invite;
    }
  }
}
