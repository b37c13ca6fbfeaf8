/*
 * A Sugar ORM entity that stores one bookmarked verse. SugarRecord supplies the id and the save
 * and find operations. Being Serializable lets a bookmark be passed around whole, for example
 * inside a Bundle. BookmarkRepository treats osi together with verse as the key that identifies a
 * duplicate.
 */
package com.calvebex.biblecommon.sugarDao;

import com.orm.SugarRecord;

import java.io.Serializable;
import java.util.Date;

public class Bookmark extends SugarRecord implements Serializable {
  private String osi;
  private String humanOSI;
  private String texto;
  private String verse;
  private String bibleVersion;
  private Date dateCreated;

  /**
   * Sugar ORM needs this no-argument constructor to create instances when it loads rows.
   */
  public Bookmark() {
  }

  /**
   * The arguments come in the order osi, texto, humanOSI, verse, which differs from the field
   * order; bibleVersion and dateCreated stay null until their setters are called.
   */
  public Bookmark(String osi, String texto, String humanOSI, String verse) {
    this.osi = osi;
    this.texto = texto;
    this.humanOSI = humanOSI;
    this.verse = verse;
  }

  public Date getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(Date dateCreated) {
    this.dateCreated = dateCreated;
  }

  public String getOsi() {
    return osi;
  }

  public void setOsi(String osi) {
    this.osi = osi;
  }

  public String getTexto() {
    return texto;
  }

  public void setTexto(String texto) {
    this.texto = texto;
  }

  public String getHumanOSI() {
    return humanOSI;
  }

  public void setHumanOSI(String humanOSI) {
    this.humanOSI = humanOSI;
  }

  public String getBibleVersion() {
    return bibleVersion;
  }

  public void setBibleVersion(String bibleVersion) {
    this.bibleVersion = bibleVersion;
  }

  public String getVerse() {
    return verse;
  }

  public void setVerse(String verse) {
    this.verse = verse;
  }
}
