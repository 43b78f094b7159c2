/*
 * Spring Boot entry point; starts the admin application, passing command-line arguments on to
 * Spring.
 */
package com.ds.admin;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AdminApplication {

    public static void main(String[] args) {
        SpringApplication.run(AdminApplication.class, args);
    }
}
